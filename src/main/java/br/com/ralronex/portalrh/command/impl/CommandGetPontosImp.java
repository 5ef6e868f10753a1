/*
 * Looks up the score for an answer option and one of its items through
 * RepositoryOpcaoRespostaItem. The caller sets both inputs, calls execute, and then reads
 * getPontos.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;
import br.com.ralronex.portalrh.command.CommandGetPontos;
import br.com.ralronex.portalrh.repository.RepositoryOpcaoRespostaItem;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetPontos")
public class CommandGetPontosImp implements CommandGetPontos {

	@Resource
	private RepositoryOpcaoRespostaItem repository;
	
	private QuestionarioOpcaoRespostaEntity opcaoResposta;
	/**
	 * The item is passed by its Long value, not as an entity.
	 */
	private Long opcaoRespostaItem;
	/**
	 * This is boxed and stays null until execute runs.
	 */
	private Double pontos;

	public void execute() throws BaseException {
		// Both inputs are passed to the repository unchanged.
		pontos = repository.getPontos(opcaoResposta, opcaoRespostaItem);
	}

	@Override
	public void setOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta) {
		this.opcaoResposta = opcaoResposta;
	}

	@Override
	public void setOpcaoRespostaItem(Long opcaoRespostaItem) {
		this.opcaoRespostaItem = opcaoRespostaItem;
	}

	@Override
	public Double getPontos() {
		return pontos;
	}

}
