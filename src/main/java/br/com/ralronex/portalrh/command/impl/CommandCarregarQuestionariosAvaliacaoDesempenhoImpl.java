/*
 * Loads the questionnaires used for performance evaluation through a repository query that takes
 * no parameters. The caller runs execute and then reads getQuestionarios. Prototype scope gives
 * each use its own result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionariosAvaliacaoDesempenho;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarQuestionariosAvaliacaoDesempenho")
public class CommandCarregarQuestionariosAvaliacaoDesempenhoImpl
		implements CommandCarregarQuestionariosAvaliacaoDesempenho {

	/**
	 * Null until execute runs, then holds the repository result as returned.
	 */
	private List<QuestionarioEntity> questionarios;

	@Resource
	private RepositoryQuestionario repositoryQuestionario;

	@Override
	public void execute() throws BaseException {
		// No child collections are initialized here, so lazy associations may still need an open
		// session when read.
		questionarios = repositoryQuestionario.carregarQuestionariosAvaliacaoDesempenho();
	}

	@Override
	public List<QuestionarioEntity> getQuestionarios() {
		return questionarios;
	}
}
