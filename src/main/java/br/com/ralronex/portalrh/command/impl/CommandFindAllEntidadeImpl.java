/*
 * Command that loads all entities through RepositoryEntidadeAise.findAllEntidades and keeps the
 * list for getEntidades. It needs no input, so the only required order is execute before the
 * getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandFindAllEntidade;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFindAllEntidade")
public class CommandFindAllEntidadeImpl implements CommandFindAllEntidade {

	@Resource
	private RepositoryEntidadeAise repositoryEntidadeAise;
	
	/**
	 * Null until execute runs; each run replaces it with the repository's result.
	 */
	private List<EntidadeAiseEntity> entidadeAiseList;
		
	public CommandFindAllEntidadeImpl() {
		super();
	}

	@Override
	public void execute() throws BaseException {
		this.entidadeAiseList = this.repositoryEntidadeAise.findAllEntidades();
	}

	@Override
	public List<EntidadeAiseEntity> getEntidades() {
		return this.entidadeAiseList;
	}
}
