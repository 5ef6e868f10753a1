/*
 * Checks through the repository whether a given item of an answer option requires a description,
 * and keeps the answer for respostaExigeDescricao. The option entity and item id are set first,
 * execute runs the check, and the result is read afterwards.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;
import br.com.ralronex.portalrh.command.CommandRespostaExigeDescricao;
import br.com.ralronex.portalrh.repository.RepositoryOpcaoRespostaItem;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRespostaExigeDescricao")
public class CommandRespostaExigeDescricaoImpl implements CommandRespostaExigeDescricao {

	@Resource private RepositoryOpcaoRespostaItem repository;

	private QuestionarioOpcaoRespostaEntity opcaoResposta;
	private Long opcaoRespostaItem;
	/**
	 * Boxed Boolean. It is null before execute runs and holds whatever the repository returns
	 * afterwards.
	 */
	private Boolean exigeDescricao;
	
	@Override
	public void execute() throws BaseException {
		// The option entity and then the item id are passed to the repository in that order.
		this.exigeDescricao = repository.exigeDescricao(opcaoResposta, opcaoRespostaItem);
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
	public Boolean respostaExigeDescricao() {
		return this.exigeDescricao;
	}

}
