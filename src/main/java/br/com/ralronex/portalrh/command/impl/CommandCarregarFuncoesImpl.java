/*
 * Prototype-scoped command that lists the RhFuncaoEntity records that
 * RepositoryRhFuncao.listFuncoes returns for one employee. Set the employee, call execute, then
 * read getFuncoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncoes;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncao;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncoes")
public class CommandCarregarFuncoesImpl implements CommandCarregarFuncoes {

	@Resource
	RepositoryRhFuncao repositoryRhFuncao;

	private RhFuncionarioEntity funcionario;
	/**
	 * Initialised empty, so getFuncoes returns an empty list rather than null before execute.
	 */
	private List<RhFuncaoEntity> listFuncoes = Lists.newArrayList();

	public void execute() throws BaseException {
		// Replaces the list on each run rather than adding to it, so a reused instance shows only
		// the latest employee's result.
		listFuncoes = repositoryRhFuncao.listFuncoes(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<RhFuncaoEntity> getFuncoes() {
		return this.listFuncoes;
	}
}
