/*
 * Loads questionnaire types from the questionnaire repository, filtered by a numeric type code,
 * and keeps the list for the caller. setTipoQuestionario should precede execute, because an unset
 * code reaches the repository as null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioTipoQuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarTiposQuestionario;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTiposQuestionario")
public class CommandCarregarTiposQuestionarioImpl implements CommandCarregarTiposQuestionario {

	@Resource
	private RepositoryQuestionario repositoryQuestionario;
	private Long tipo;
	
	/**
	 * Null until execute runs, unlike the commands in this package that start from an empty list.
	 */
	private List<QuestionarioTipoQuestionarioEntity> tiposQuestionario;
	@Override
	public void execute() throws BaseException {
		tiposQuestionario = repositoryQuestionario.carregarTiposQuestionario(tipo);
	}

	@Override
	public void setTipoQuestionario(Long tipo) {
		this.tipo = tipo;
	}

	@Override
	public List<QuestionarioTipoQuestionarioEntity> getTiposQuestionario() {
		return tiposQuestionario;
	}

}
