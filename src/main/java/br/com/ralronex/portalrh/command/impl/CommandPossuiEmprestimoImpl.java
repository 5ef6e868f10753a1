/*
 * Prototype-scoped command that asks RepositoryRhConsignadoFuncionario whether the given employee
 * has a loan and keeps the boolean answer. Call setFuncionario, then execute, then
 * getPossuiEmprestimo.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandPossuiEmprestimo;
import br.com.ralronex.portalrh.repository.RepositoryRhConsignadoFuncionario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandPossuiEmprestimo")
public class CommandPossuiEmprestimoImpl implements CommandPossuiEmprestimo {
	
	private RhFuncionarioEntity rhFuncionario;
	/**
	 * Defaults to false, so calling getPossuiEmprestimo before execute reports no loan instead of
	 * failing.
	 */
	private boolean possuiEmprestimo;
	
	@Resource
	private RepositoryRhConsignadoFuncionario repositoryRhConsignadoFuncionario;
	
	
	public void execute() throws BaseException {
		// Each execute overwrites the previous answer, so a reused instance reflects only the last
		// employee queried.
		possuiEmprestimo = repositoryRhConsignadoFuncionario.possuiEmprestimo(rhFuncionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity rhFuncionario) {
		this.rhFuncionario = rhFuncionario;
	}
	
	@Override
	public boolean getPossuiEmprestimo() {
		return this.possuiEmprestimo;
	}

}
