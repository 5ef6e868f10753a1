/*
 * Loads the questionnaire answer-option items returned by
 * RepositoryQuestionario.carregarOpcoesResposta; the command takes no input, so a caller only runs
 * execute and then reads getOpcoesResposta.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.portalrh.command.CommandCarregarOpcoesRespostaItem;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarOpcoesRespostaItem")
public class CommandCarregarOpcoesRespostaItemImpl implements CommandCarregarOpcoesRespostaItem {

	@Resource
	private RepositoryQuestionario repository;

	// SAIDA
	private List<QuestionarioOpcaoRespostaItemEntity> opcoesResposta;

	@Override
	public void execute() throws BaseException {
		this.opcoesResposta = repository.carregarOpcoesResposta();
	}

	/**
	 * Returns null until execute has run, since the result field has no initial value.
	 */
	@Override
	public List<QuestionarioOpcaoRespostaItemEntity> getOpcoesResposta() {
		return this.opcoesResposta;
	}

}
