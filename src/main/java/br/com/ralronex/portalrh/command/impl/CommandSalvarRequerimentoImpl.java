/*
 * Saves one shift request through the member-request service and keeps what the service returns.
 * Callers set the entity, call execute, then read the result. The getter returns the service's
 * result rather than the input, so it is null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarRequerimento;
import br.com.ralronex.portalrh.service.SrvRequerimentoMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope makes Spring create a new instance for each lookup, so the per-call fields below
 * are not shared between callers.
 */
@Scope("prototype")
@EloCommand("commandSalvarRequerimento")
public class CommandSalvarRequerimentoImpl implements CommandSalvarRequerimento {

	@Resource
	private SrvRequerimentoMembro srvRequerimento;

	private RhPlantaoRequerimentoEntity requerimento;

	private RhPlantaoRequerimentoEntity requerimentoRetorno;

	public void execute() throws BaseException {
		
		this.requerimentoRetorno = srvRequerimento.salvar(requerimento);
		
	}
	
	@Override
	public void setRequerimento(RhPlantaoRequerimentoEntity requerimento) {
		this.requerimento = requerimento;
	}
	
	@Override
	public RhPlantaoRequerimentoEntity getRequerimento(){
		
		return requerimentoRetorno;
	}

}
