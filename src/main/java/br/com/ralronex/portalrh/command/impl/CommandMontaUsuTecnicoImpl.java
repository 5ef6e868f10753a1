/*
 * Prototype-scoped command that builds an RhFuncionarioWebEntity for a technical user through
 * SrvUsuTecnico.montarTecnico. Call setEntidade and setLogin before execute, which passes them in
 * the order entidade, login. getRhFuncionarioWeb then returns the built entity.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandMontaUsuTecnico;
import br.com.ralronex.portalrh.service.SrvUsuTecnico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandMontaUsuTecnico")
public class CommandMontaUsuTecnicoImpl implements CommandMontaUsuTecnico {
	
	@Resource
	private SrvUsuTecnico srvUsuTecnico;
	
	/**
	 * Kept as a String here, unlike the Long entity ids that several other commands in this
	 * package use.
	 */
	private String entidade;
	private String login;	

	private RhFuncionarioWebEntity rhFuncionarioWeb ;
	

	
	public void execute() throws BaseException {

		this.rhFuncionarioWeb = srvUsuTecnico.montarTecnico(entidade, login);
		
	}
	
	@Override
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}
	
	@Override
	public RhFuncionarioWebEntity getRhFuncionarioWeb() {
		return this.rhFuncionarioWeb;
	}

	@Override
	public void setLogin(String login) {
		this.login = login;
	}

}
