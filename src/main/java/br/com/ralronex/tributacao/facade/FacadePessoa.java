/*
 * Abstract facade for looking up people. Each method takes a command from a getter a subclass
 * supplies, sets its one input, executes it through the command container, and returns the result
 * the command holds.
 */
package br.com.ralronex.tributacao.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.tributacao.command.CommandCarregarDocumentosPessoa;
import br.com.ralronex.tributacao.command.CommandRecuperarPessoaPorId;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

public abstract class FacadePessoa extends Facade {
	private static final long serialVersionUID = -1007811281611656261L;

	protected abstract CommandRecuperarPessoaPorId getCommandRecuperarPessoaPorId();

	protected abstract CommandCarregarDocumentosPessoa getCommandCarregarDocumentosPessoa();

	/**
	 * The id goes to the command unchanged, and the entity the command exposes after running is
	 * returned.
	 */
	public PessoaEntity findPessoaById(Long id) throws BaseException {
		CommandRecuperarPessoaPorId command = getCommandRecuperarPessoaPorId();
		command.setId(id);
		getCommandContainer().executeCommand(command);
		return command.getPessoa();
	}

	/**
	 * The documents are read from the command only after execution for the given person.
	 */
	public List<PessoaDocumentoEntity> carregarDocumentos(PessoaEntity pessoa) throws BaseException {
		CommandCarregarDocumentosPessoa command = getCommandCarregarDocumentosPessoa();
		command.setPessoa(pessoa);
		getCommandContainer().executeCommand(command);
		return command.getDocumentosPessoa();
	}
}
