/*
 * Loads the recess periods of one intern from the recess repository. The caller sets the intern,
 * runs execute, then reads getRecessos. The prototype scope keeps the intern and the result list
 * apart for each lookup.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRecessoEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhRecessoEstagiario;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype") 
@EloCommand("commandCarregarRecessoEstagiario")
public class CommandCarregarRecessoEstagiarioImpl implements CommandCarregarRecessoEstagiario{
	
	@Resource 
	private RepositoryRhRecessoEstagiario repositoryRecesso;
	
	private RhEstagiarioEntity estagiario;
	/**
	 * Starts as an empty list, built with the JCommander Lists helper, so getRecessos before
	 * execute returns an empty list rather than null.
	 */
	private List<RhEstagiarioRecessoEntity> recessos = Lists.newArrayList();
	
	@Override
	public void execute() throws BaseException {
		// Replaces the initial list with the repository result. An intern that was never set is
		// passed as null.
		recessos = repositoryRecesso.carregarRecessos(estagiario);
	}

	@Override
	public void setEstagiario(RhEstagiarioEntity estagiario) {
		this.estagiario = estagiario;
		
	}

	@Override
	public List<RhEstagiarioRecessoEntity> getRecessos() {
		return recessos;
	}

}
