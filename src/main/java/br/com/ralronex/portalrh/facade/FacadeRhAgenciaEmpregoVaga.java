/*
 * Saves a job-vacancy request sent to an employment agency. It hands the entity to a command
 * supplied by a subclass and runs that command through the inherited command container.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.portalrh.command.CommandSalvarAgenciaEmpregoVaga;

/**
 * Solicitações de vagas às agências de emprego.
 */
public abstract class FacadeRhAgenciaEmpregoVaga extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandSalvarAgenciaEmpregoVaga getCommandSalvarAgenciaEmpregoVaga();

	/**
	 * The result is read from the command after it runs, so callers should use the returned
	 * entity. If executeCommand throws, nothing is returned.
	 */
	public RhAgenciaEmpregoVagaEntity salvar(RhAgenciaEmpregoVagaEntity vaga) throws BaseException {
		CommandSalvarAgenciaEmpregoVaga command = getCommandSalvarAgenciaEmpregoVaga();
		command.setRhAgenciaEmpregoVaga(vaga);
		getCommandContainer().executeCommand(command);
		return command.getRhAgenciaEmpregoVagaEntity();
	}
}
