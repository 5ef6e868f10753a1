/*
 * Fetches questionnaire answers matching a filter from the questionnaire repository. The caller
 * sets the filter, runs execute, then reads getRespostas. Prototype scope means each lookup keeps
 * its own filter and answer list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionarioResposta;
import br.com.ralronex.portalrh.filter.QuestionarioRespostaFiltro;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarQuestionarioResposta")
public class CommandCarregarQuestionarioRespostaImpl implements CommandCarregarQuestionarioResposta {

	@Resource
	private RepositoryQuestionario repository;

	private List<QuestionarioRespostaEntity> respostas;
	/**
	 * Forwarded unchanged, so a filter that was never set reaches carregarRespostas as null.
	 */
	private QuestionarioRespostaFiltro filtro;

	@Override
	public void execute() throws BaseException {
		// Each execute call replaces the stored answers. Before the first call, getRespostas
		// returns null.
		respostas = repository.carregarRespostas(filtro);
	}

	@Override
	public void setFiltro(QuestionarioRespostaFiltro filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<QuestionarioRespostaEntity> getRespostas() {
		return respostas;
	}

}
