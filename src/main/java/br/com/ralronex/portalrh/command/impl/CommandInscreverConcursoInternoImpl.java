/*
 * Confirms an internal contest registration through SrvConcursoInterno. The caller sets the
 * registrant, calls execute, and then reads back the entity that the service returned.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.portalrh.command.CommandInscreverConcursoInterno;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandInscreverConcursoInterno")
public class CommandInscreverConcursoInternoImpl implements CommandInscreverConcursoInterno {

	@Resource
	private SrvConcursoInterno service;
	
	private RhConcursoInternoInscritoEntity inscrito;
	
	/**
	 * This holds the service's result apart from the input, so the getter returns what
	 * confirmarInscricao returned, not what was set.
	 */
	private RhConcursoInternoInscritoEntity inscritoSaved;
	

	public void execute() throws BaseException {
		// The registrant goes to confirmarInscricao as it was set.
		inscritoSaved = service.confirmarInscricao(inscrito);
	}

	@Override
	public void setConcursoInternoInscrito(RhConcursoInternoInscritoEntity inscrito) {
		this.inscrito = inscrito;
	}

	@Override
	public RhConcursoInternoInscritoEntity getConcursoInternoInscrito() {
		return this.inscritoSaved;
	}

}
