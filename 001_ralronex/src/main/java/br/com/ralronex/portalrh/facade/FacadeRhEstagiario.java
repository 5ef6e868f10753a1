package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificaEstagiario;

/**
 * Interns (estagiários) of an entity.
 */
public abstract class FacadeRhEstagiario extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandVerificaEstagiario getCommandVerificaEstagiario();

	public RhEstagiarioEntity consultarRhEstagiarioPorCodigo(Long entidade, String codigo) throws BaseException {
		CommandVerificaEstagiario command = getCommandVerificaEstagiario();
		command.setEntidade(entidade);
		command.setCodigo(codigo);
		getCommandContainer().executeCommand(command);
		return command.getEstagiario();
	}
}
