/*
 * Finds one member of a schedule by its id, passing the lookup to the schedule-member service
 * instead of a repository. The caller sets the id, runs execute and reads the entity back. Every
 * field belongs to one instance because the command is prototype-scoped.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.portalrh.command.CommandFindEscalaMembroEntityByID;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command responsavel por encontrar um membro de uma escala</b></p>
 *
 */
@Scope("prototype")
@EloCommand("commandFindEscalaMembroEntityByID")
public class CommandFindEscalaMembroEntityByIDImpl implements CommandFindEscalaMembroEntityByID {
	
	@Resource
	SrvRhEscalaMembro srvRhEscalaMembro;
	
	private Long escalaMembro;
	/**
	 * Null until execute stores the service's answer.
	 */
	private RhEscalaMembroEntity escalaMembroEntity;

	public void execute() throws BaseException {
		escalaMembroEntity = srvRhEscalaMembro.findEscalaMembroEntityByID(escalaMembro);
	}

	@Override
	public void setEscalaMembro(Long escalaMembro) {
		this.escalaMembro = escalaMembro;
	}

	@Override
	public RhEscalaMembroEntity getEscalaMembroEntity() {
		return escalaMembroEntity;
	}

}
