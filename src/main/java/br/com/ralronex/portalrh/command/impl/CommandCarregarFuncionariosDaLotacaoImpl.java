/*
 * Prototype-scoped command that asks the employee repository for the employees of a given
 * RhLotacaoEntity. The three setters fill the query inputs, execute makes one repository call, and
 * getFuncionarios returns what that call produced. No inputs are validated here.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosDaLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosDaLotacao")
public class CommandCarregarFuncionariosDaLotacaoImpl implements CommandCarregarFuncionariosDaLotacao {

	@Resource
	private RepositoryRhFuncionario repository;

	/**
	 * Null until execute has run.
	 */
	private List<RhFuncionarioEntity> funcionarios;
	private RhFuncionarioEntity funcionarioLogado;
	private RhLotacaoEntity lotacao;
	/**
	 * Defaults to false when setIgnorarDefinicoesClasse is not called before execute.
	 */
	private boolean ignorarDefinicoesClasse;
	
	public void execute() throws BaseException {
		// All three inputs go to a single repository call in the order lotacao, funcionarioLogado,
		// ignorarDefinicoesClasse, and null values reach the repository unchanged because the
		// command does no checks of its own.
		funcionarios = repository.carregarFuncionariosDaLotacao(lotacao, funcionarioLogado, ignorarDefinicoesClasse);
	}

	@Override
	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	@Override
	public List<RhFuncionarioEntity> getFuncionarios() {
		return this.funcionarios;
	}

	@Override
	public void setFuncionarioLogado(RhFuncionarioEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
	}
	
	@Override
	public void setIgnorarDefinicoesClasse(boolean ignorarDefinicaoDeClasses) {
		this.ignorarDefinicoesClasse = ignorarDefinicaoDeClasses;
	}
}
