/*
 * Command that loads every web employee record through RepositoryRhFuncionarioWeb.findAll and
 * keeps the list for getFuncionarios. It takes no input, so the only required order is execute
 * before the getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandFindAllFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFindAllFuncionarioWeb")
public class CommandFindAllFuncionarioWebImpl implements CommandFindAllFuncionarioWeb {
	
	@Resource
	private RepositoryRhFuncionarioWeb repositoryRhFuncionarioWeb;
	
	/**
	 * Null until execute runs, so an early getFuncionarios call returns null rather than an empty
	 * list.
	 */
	private List<RhFuncionarioWebEntity> funcionarioWebList;
	
	public CommandFindAllFuncionarioWebImpl() {
		super();
	}

	@Override
	public void execute() throws BaseException {
		this.funcionarioWebList = this.repositoryRhFuncionarioWeb.findAll();
	}

	@Override
	public List<RhFuncionarioWebEntity> getFuncionarios() {
		return this.funcionarioWebList;
	}
}
