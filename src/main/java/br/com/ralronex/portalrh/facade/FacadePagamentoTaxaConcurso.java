/*
 * Reads and saves a concurso's fee-payment settings and its candidates' payment records, each
 * through its own command run by the inherited command container. The find method looks up by
 * concurso. The two save methods hand an entity to the command and return what the command exposes
 * afterwards rather than the argument they received.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;
import br.com.ralronex.portalrh.command.CommandFindPagamentoTaxaConcursoByConcurso;
import br.com.ralronex.portalrh.command.CommandSalvarPagamentoTaxaConcurso;
import br.com.ralronex.portalrh.command.CommandSalvarPagamentoTaxaConcursoInscrito;

public abstract class FacadePagamentoTaxaConcurso extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandFindPagamentoTaxaConcursoByConcurso getCommandFindPagamentoTaxaConcursoByConcurso();

	protected abstract CommandSalvarPagamentoTaxaConcurso getCommandSalvarPagamentoTaxaConcurso();

	protected abstract CommandSalvarPagamentoTaxaConcursoInscrito getCommandSalvarPagamentoTaxaConcursoInscrito();

	public RhPagamentoTaxaConcursoEntity findPagamentoTaxaConcursoByConcurso(RhConcursoEntity concurso)
			throws BaseException {
		CommandFindPagamentoTaxaConcursoByConcurso command = getCommandFindPagamentoTaxaConcursoByConcurso();
		command.setConcurso(concurso);
		getCommandContainer().executeCommand(command);
		return command.getPagamentoTaxaConcurso();
	}

	public RhPagamentoTaxaConcursoEntity salvarPagamentoTaxaConcurso(
			RhPagamentoTaxaConcursoEntity pagamantoTaxaConcurso) throws BaseException {
		// The saved payment is taken from the command's getter after execution, so a caller that
		// needs the stored state should use the returned value.
		CommandSalvarPagamentoTaxaConcurso command = getCommandSalvarPagamentoTaxaConcurso();
		command.setPagamentoTaxaConcurso(pagamantoTaxaConcurso);
		getCommandContainer().executeCommand(command);
		return command.getPagamentoTaxaConcurso();
	}

	public RhPagamentoTaxaConcursoInscritoEntity salvarPagamentoTaxaConcursoInscrito(
			RhPagamentoTaxaConcursoInscritoEntity pagamantoTaxaConcursoInscrito) throws BaseException {
		CommandSalvarPagamentoTaxaConcursoInscrito command = getCommandSalvarPagamentoTaxaConcursoInscrito();
		// Input and output use differently named accessors: setRhPagamentoTaxaConcursoInscrito
		// going in and getPagamentoTaxaConcursoInscrito coming out.
		command.setRhPagamentoTaxaConcursoInscrito(pagamantoTaxaConcursoInscrito);
		getCommandContainer().executeCommand(command);
		return command.getPagamentoTaxaConcursoInscrito();
	}

}
