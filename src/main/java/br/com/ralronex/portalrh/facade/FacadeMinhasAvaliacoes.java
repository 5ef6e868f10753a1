/*
 * Records a logged-in employee's response to an evaluation through two commands that take the same
 * three inputs: the employee, the evaluation and a situação string. Both methods return nothing,
 * so the outcome is visible only through changes the commands make or a BaseException they raise.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandAberturaQuestionario;
import br.com.ralronex.portalrh.command.CommandConcordarDiscordar;

public abstract class FacadeMinhasAvaliacoes extends Facade {

	private static final long serialVersionUID = -3583633409462240447L;

	public abstract CommandConcordarDiscordar getCommandConcordarDiscordar();

	public abstract CommandAberturaQuestionario getCommandAberturaQuestionario();

	public void concordarDiscordar(
			RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoInformacoesEntity avaliacao, String situacao) throws BaseException {
		CommandConcordarDiscordar command = getCommandConcordarDiscordar();
		command.setFuncionario(funcionarioLogado);
		command.setAvaliacao(avaliacao);
		// The situacao string is passed through unchanged; no check of its value happens in this
		// facade.
		command.setSituacao(situacao);
		getCommandContainer().executeCommand(command);
	}

	public void aberturaQuestionario(RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoInformacoesEntity avaliacao,
			String situacao) throws BaseException {
		CommandAberturaQuestionario command = getCommandAberturaQuestionario();
		command.setFuncionario(funcionarioLogado);
		command.setAvaliacao(avaliacao);
		command.setSituacao(situacao);
		getCommandContainer().executeCommand(command);
	}

}
