/*
 * Prototype-scoped command that hands a FiltroConcurso to
 * SrvConcursoInterno.prepararConcursoInternoInscrito and keeps the returned internal-competition
 * enrollment entity. Set the filter, call execute, then read getInscrito. The filter is held by
 * reference and forwarded unchanged.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.portalrh.command.CommandPrepararConcursoInternoInscrito;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandPrepararConcursoInternoInscrito")
public class CommandPrepararConcursoInternoInscritoImpl implements CommandPrepararConcursoInternoInscrito {

	@Resource
	private SrvConcursoInterno service;

	private RhConcursoInternoInscritoEntity inscritoEntity;
	private FiltroConcurso filtro;
	

	
	public void execute() throws BaseException {
		inscritoEntity = service.prepararConcursoInternoInscrito(filtro);
	}

	@Override
	public void setFiltro(FiltroConcurso filtro) {
		this.filtro = filtro;		
	}	

	/**
	 * Returns whatever the service produced, or null if execute has not run.
	 */
	@Override
	public RhConcursoInternoInscritoEntity getInscrito() {
		return this.inscritoEntity;
	}

}
