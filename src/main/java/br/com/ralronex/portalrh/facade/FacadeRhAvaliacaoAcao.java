/*
 * Records what the logged-in employee does with an evaluation questionnaire: opening it, inserting
 * an action, locking the answers, and agreeing or disagreeing. Each method fills a
 * subclass-supplied command with the employee, the evaluation and a status or action code, then
 * runs it through the inherited container. Only bloquearRespostas reads a value back from its
 * command.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandAberturaQuestionario;
import br.com.ralronex.portalrh.command.CommandBloquearRespostas;
import br.com.ralronex.portalrh.command.CommandConcordarDiscordarResposta;
import br.com.ralronex.portalrh.command.CommandInserirAcao;

/**
 * Ações de quem responde ou lê um questionário da nova rotina de avaliação (AB, SN, SE, AA, QA,
 * CD, DD), registradas pelo funcionário logado.
 */
public abstract class FacadeRhAvaliacaoAcao extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandAberturaQuestionario getCommandAberturaQuestionario();

	protected abstract CommandInserirAcao getCommandInserirAcao();

	protected abstract CommandBloquearRespostas getCommandBloquearRespostas();

	protected abstract CommandConcordarDiscordarResposta getCommandConcordarDiscordarResposta();

	public void aberturaQuestionario(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao, String situacao)
			throws BaseException {
		CommandAberturaQuestionario command = getCommandAberturaQuestionario();
		command.setFuncionario(funcionario);
		command.setAvaliacao(avaliacao);
		command.setSituacao(situacao);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * The evaluation goes to setAvaliacaoInformacao here, rather than to setAvaliacao as in the
	 * other commands of this class.
	 */
	public void inserirAcao(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao, String acao)
			throws BaseException {
		CommandInserirAcao command = getCommandInserirAcao();
		command.setFuncionario(funcionario);
		command.setAvaliacaoInformacao(avaliacao);
		command.setAcao(acao);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * The parameter order differs from the other methods: the evaluation comes first and the
	 * employee last, so check positional calls. The boolean is read from the command only after
	 * executeCommand returns.
	 */
	public boolean bloquearRespostas(RhAvaliacaoInformacoesEntity avaliacao, String situacao, RhFuncionarioWebEntity funcionario)
			throws BaseException {
		CommandBloquearRespostas command = getCommandBloquearRespostas();
		command.setAvaliacao(avaliacao);
		command.setSituacao(situacao);
		command.setFuncionarioLogado(funcionario);
		getCommandContainer().executeCommand(command);
		return command.bloquearRespostas();
	}

	/**
	 * seguirFluxo is passed to the command unchanged, and the method returns nothing.
	 */
	public void concordarDiscordarResposta(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao,
			String acao, boolean seguirFluxo) throws BaseException {
		CommandConcordarDiscordarResposta command = getCommandConcordarDiscordarResposta();
		command.setFuncionario(funcionario);
		command.setAvaliacao(avaliacao);
		command.setAcao(acao);
		command.setSeguirFluxo(seguirFluxo);
		getCommandContainer().executeCommand(command);
	}
}
