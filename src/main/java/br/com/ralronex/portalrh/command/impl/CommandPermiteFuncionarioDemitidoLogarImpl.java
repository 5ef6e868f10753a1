/*
 * Prototype-scoped command that asks SrvUsuario whether a dismissed employee may log in, given the
 * portal parameters and the employee's web entity. Both setters must run before execute, which
 * passes the parameters first and the employee second. isPermiteLogar returns the stored answer.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.portalrh.command.CommandPermiteFuncionarioDemitidoLogar;
import br.com.ralronex.portalrh.service.SrvUsuario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandPermiteFuncionarioDemitidoLogar")
public class CommandPermiteFuncionarioDemitidoLogarImpl implements CommandPermiteFuncionarioDemitidoLogar {
	
	private RhFuncionarioWebEntity rhFuncionarioWebEntity;
	private RhParametroPortalRhEntity rhParametroPortalRhEntity;
	/**
	 * This is a primitive boolean, so reading isPermiteLogar before execute yields false. That
	 * reads as a refusal rather than as an unknown answer.
	 */
	private boolean isPermiteLogar;
	
	@Resource
	private SrvUsuario srvUsuario;
	
	public void execute() throws BaseException {

		isPermiteLogar = srvUsuario.isPermiteFuncionarioDemitidoLogar(rhParametroPortalRhEntity, rhFuncionarioWebEntity) ;
	}
	
	@Override
	public void setRhFuncionarioWebEntity(RhFuncionarioWebEntity rhFuncionarioWebEntity) {
		this.rhFuncionarioWebEntity = rhFuncionarioWebEntity;
	}
	
	@Override
	public void setRhParametroPortalRhEntity(RhParametroPortalRhEntity rhParametroPortalRhEntity) {
		this.rhParametroPortalRhEntity = rhParametroPortalRhEntity;
	}
	
	@Override
	public boolean isPermiteLogar() {
		return this.isPermiteLogar;
	}

}
