/*
 * Loads the employment-agency list by running one command that takes no inputs. The subclass
 * supplies the command, the container executes it, and carregarAgencias returns what the command
 * exposes.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.portalrh.command.CommandFindAllRhAgenciaEmprego;

import java.util.List;

/**
 * Agências de emprego, cada uma com as vagas que lhe foram solicitadas.
 */
public abstract class FacadeRhAgenciaEmprego extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandFindAllRhAgenciaEmprego getCommandFindAllRhAgenciaEmprego();

	/**
	 * No filter or entity is passed, so the result depends only on what the command selects.
	 */
	public List<RhAgenciaEmpregoEntity> carregarAgencias() throws BaseException {
		CommandFindAllRhAgenciaEmprego command = getCommandFindAllRhAgenciaEmprego();
		getCommandContainer().executeCommand(command);
		return command.getAgencias();
	}
}
