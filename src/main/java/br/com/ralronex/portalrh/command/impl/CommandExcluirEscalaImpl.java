/*
 * Command that deletes one schedule-member row by id through RepositoryRhEscalaMembro. The caller
 * sets the id with setIdEscala, then calls execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandExcluirEscala;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandExcluirEscala")
public class CommandExcluirEscalaImpl implements CommandExcluirEscala{

	@Resource
	private RepositoryRhEscalaMembro repository;
	
	/**
	 * Receives the id from setIdEscala; execute passes it unchanged to deleteById, so it must be
	 * set first.
	 */
	private Long escalaMembro;
	
	public void execute() throws BaseException {
		this.repository.deleteById(this.escalaMembro);
	}

	@Override
	public void setIdEscala(Long escalaMembro) {
		this.escalaMembro = escalaMembro;
	}
}
