/*
 * Loads the questions of the given questionnaires through RepositoryQuestionario, then forces
 * Hibernate to load each question group's own question collection, so the returned entities carry
 * that data already filled. The caller passes the questionnaires with setQuestionarioVigente, runs
 * execute and reads getPerguntas. The questionnaire list is read only inside execute, so it must
 * be set first.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPerguntasQuestionarioVigente;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPerguntasQuestionarioVigente")
public class CommandCarregarPerguntasQuestionarioVigenteImpl implements CommandCarregarPerguntasQuestionarioVigente {

	@Resource
	private RepositoryQuestionario repository;

	private List<QuestionarioEntity> questionarios;
	private List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas;

	@Override
	public void execute() throws BaseException {

		this.perguntas = repository.carregarPerguntasPorQuestionario(questionarios);
		// Each pergunta reaches its group through its id object, not through a direct property.
		for (QuestionarioGrupoPerguntaPerguntaEntity pergunta : perguntas) {
			// Hibernate.initialize loads a lazy collection at once, so later reads do not depend
			// on an open session; groups whose collection EloListUtils.safeIsEmpty reports as
			// empty are skipped.
			if (!EloListUtils.safeIsEmpty(pergunta.getId().getGrupoPergunta().getPerguntas())) {
				// Forçando o carregamento
				Hibernate.initialize(pergunta.getId().getGrupoPergunta().getPerguntas());
			}
		}

	}

	@Override
	public void setQuestionarioVigente(List<QuestionarioEntity> questionarios) {
		this.questionarios = questionarios;
	}

	@Override
	public List<QuestionarioGrupoPerguntaPerguntaEntity> getPerguntas() {
		return this.perguntas;
	}

}
