/*
 * Prototype-scoped command that passes a list of AISE entities to
 * SrvParametroPortalRh.carregarEntidadesAtivas and keeps the returned list of portal parameter
 * entities. Call setEntidades, then execute, then getLista. The input and the result are separate
 * fields, so the result does not overwrite the input list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.portalrh.command.CommandMontarParametros;
import br.com.ralronex.portalrh.service.SrvParametroPortalRh;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype") 
@EloCommand("commandMontarParametros")
public class CommandMontarParametrosImpl implements CommandMontarParametros {
	
    @Resource
	private SrvParametroPortalRh srvParametro;

	/**
	 * Held by reference, so the service gets the caller's list as it stands when execute runs.
	 */
	private List<EntidadeAiseEntity> entidades;  
	private List<RhParametroPortalRhEntity> lista;

	
	public void execute() throws BaseException {
		lista = srvParametro.carregarEntidadesAtivas(entidades);
	}
    
    @Override
    public void setEntidades(List<EntidadeAiseEntity> entidades) {
    	this.entidades = entidades;
    }
    
    @Override
    public List<RhParametroPortalRhEntity> getLista() {
    	return this.lista;
    }
}
