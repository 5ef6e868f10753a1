/*
 * Looks up a single answer-option item by its sigla through RepositoryOpcaoRespostaItem: call
 * setSigla, then execute, then getOpcaoRespostaItem.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.portalrh.command.CommandCarregarOpcoesRespostaItemPorId;
import br.com.ralronex.portalrh.repository.RepositoryOpcaoRespostaItem;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarOpcoesRespostaItemPorId")
public class CommandCarregarOpcoesRespostaItemPorIdImpl implements CommandCarregarOpcoesRespostaItemPorId {

	@Resource
	private RepositoryOpcaoRespostaItem repository;

	private QuestionarioOpcaoRespostaItemEntity opcaoResposta;
	private String sigla;

	@Override
	public void execute() throws BaseException {
		// Uses whatever sigla is set at this moment, null if setSigla was never called; what comes
		// back for an unmatched or null sigla is decided by the repository.
		this.opcaoResposta = repository.loadBySigla(sigla);
	}

	@Override
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	@Override
	public QuestionarioOpcaoRespostaItemEntity getOpcaoRespostaItem() {
		return this.opcaoResposta;
	}

}
