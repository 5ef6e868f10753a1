/*
 * Prototype-scoped command that loads every RhLocalDeTrabalhoEntity with the repository's findAll
 * and returns it from getLocaisTrabalho. There are no inputs, and the list is null until execute
 * has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLocalTrabalho;
import br.com.ralronex.portalrh.repository.RepositoryRhLocalTrabalho;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Implementação do command que carrega a lista de locais de trabalho
 */
@Scope(value = "prototype")
@EloCommand(value = "commandCarregarLocalTrabalho")
public class CommandCarregarLocalTrabalhoImpl implements CommandCarregarLocalTrabalho {

	@Resource
	RepositoryRhLocalTrabalho repositoryRhLocalTrabalho;
	
	private List<RhLocalDeTrabalhoEntity> listaLocalTrabalho;
	
	public void execute() throws BaseException {
		listaLocalTrabalho = repositoryRhLocalTrabalho.findAll();
	}

	@Override
	public List<RhLocalDeTrabalhoEntity> getLocaisTrabalho() {
		
		return listaLocalTrabalho;
	}
	
}
