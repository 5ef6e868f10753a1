/*
 * Lets the HR reviewer accept or reject a questionnaire. The employee, the evaluation and the
 * status code go into a subclass-supplied command, which is run through the inherited container,
 * and nothing is returned.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandAceitarRejeitarRH;

/**
 * Conferência dos questionários pelo responsável do RH: concorda (CR) ou rejeita (RR).
 */
public abstract class FacadeRhConferenciaRh extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandAceitarRejeitarRH getCommandAceitarRejeitarRH();

	/**
	 * situacao is passed through as given. This method does not check the code before the command
	 * runs.
	 */
	public void concordarRejeitar(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao, String situacao)
			throws BaseException {
		CommandAceitarRejeitarRH command = getCommandAceitarRejeitarRH();
		command.setFuncionario(funcionario);
		command.setAvaliacao(avaliacao);
		command.setSituacao(situacao);
		getCommandContainer().executeCommand(command);
	}
}
