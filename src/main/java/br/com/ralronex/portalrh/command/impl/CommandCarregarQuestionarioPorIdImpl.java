/*
 * Loads one questionnaire by its identifier through the questionnaire repository's load method.
 * The caller sets the id, runs execute, then reads getQuestionario. Prototype scope keeps the id
 * and result for each use.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionarioPorId;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarQuestionarioPorId")
public class CommandCarregarQuestionarioPorIdImpl implements CommandCarregarQuestionarioPorId {

	private QuestionarioEntity questionario;
	/**
	 * Passed straight to load, so a null id reaches the repository unchanged.
	 */
	private Long id;

	@Resource
	private RepositoryQuestionario repositoryQuestionario;

	@Override
	public void execute() throws BaseException {
		// The result is stored as returned, with no check or extra loading of child collections.
		questionario = repositoryQuestionario.load(id);
	}

	@Override
	public QuestionarioEntity getQuestionario() {
		return questionario;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}
}
