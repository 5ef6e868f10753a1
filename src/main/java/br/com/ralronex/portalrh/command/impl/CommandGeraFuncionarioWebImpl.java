/*
 * Triggers the repository's generation of web employee records for one entity id and returns
 * nothing. The caller only sets the entity and calls execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandGeraFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandGeraFuncionarioWeb")
public class CommandGeraFuncionarioWebImpl implements CommandGeraFuncionarioWeb {

	/**
	 * Sent as is to the repository, so it must be set before execute.
	 */
	private Long entidade;
	
	@Resource
	RepositoryRhFuncionarioWeb repositoryRHFuncionarioWeb;

	/**
	 * Public accessors let a caller read or replace the injected repository; after a replacement,
	 * execute uses the new one.
	 */
	public RepositoryRhFuncionarioWeb getRepositoryRHFuncionarioWeb() {
		return repositoryRHFuncionarioWeb;
	}

	public void setRepositoryRHFuncionarioWeb(RepositoryRhFuncionarioWeb repositoryRHFuncionarioWeb) {
		this.repositoryRHFuncionarioWeb = repositoryRHFuncionarioWeb;
	}

	public void execute() throws BaseException {
		repositoryRHFuncionarioWeb.geraFuncionarioWeb(entidade);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

}
