/*
 * Prototype-scoped command that asks RepositoryRhAvaliacaoDesempenhoAcoes.possuiAcao whether the
 * logged-in employee already has an action with the given situation on the evaluation. The setters
 * must run before execute, and bloquearRespostas returns the stored answer.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandBloquearRespostas;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoAcoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandBloquearRespostas")
public class CommandBloquearRespostasImpl implements CommandBloquearRespostas {

	@Resource
	private RepositoryRhAvaliacaoDesempenhoAcoes repository;

	private RhAvaliacaoInformacoesEntity avaliacao;
	private String situacao;
	/**
	 * Starts false, so bloquearRespostas reports no block if it is called before execute.
	 */
	private boolean retorno;
	private RhFuncionarioWebEntity funcionarioLogado;

	public void execute() throws BaseException {
		this.retorno = this.repository.possuiAcao(this.funcionarioLogado, this.avaliacao, this.situacao, false);
	}
	
	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	/**
	 * Returns the value captured by the last execute; the repository is not queried again here.
	 */
	@Override
	public boolean bloquearRespostas() {
		return this.retorno;
	}

	@Override
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
	}
}
