/*
 * Lists every work post through the repository's findAll, with no filter or parameter. The caller
 * runs execute and then reads getPostosTrabalho. It is prototype scoped like the other commands.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPostoTrabalhoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPostoTrabalho;
import br.com.ralronex.portalrh.repository.RepositoryRhPostoTrabalho;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@SuppressWarnings("rawtypes")
@Scope("prototype")
@EloCommand("commandCarregarPostoTrabalho")
public class CommandCarregarPostoTrabalhoImpl implements CommandCarregarPostoTrabalho{

	@Resource 
	RepositoryRhPostoTrabalho repositoryRhPostoTrabalho;
	/**
	 * Null until execute runs, and then holds the full findAll result.
	 */
	private List<RhPostoTrabalhoEntity> listaPostoTrabalho;
	
	
	@Override
	public void execute() throws BaseException {
		// The query has no filter, so the list grows with the whole work post table.
		listaPostoTrabalho = repositoryRhPostoTrabalho.findAll();
		
	}

	@Override
	public List<RhPostoTrabalhoEntity> getPostosTrabalho() {
		return listaPostoTrabalho;

	}

}
