/*
 * Command that saves or updates an employment agency entity through SrvAgenciaEmprego. Callers set
 * the entity, call execute and read the stored result back. Prototype scope keeps the held entity
 * per instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarAgenciaEmprego;
import br.com.ralronex.portalrh.service.SrvAgenciaEmprego;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarAgenciaEmprego")
public class CommandSalvarAgenciaEmpregoImpl implements CommandSalvarAgenciaEmprego {
	@Resource
	private SrvAgenciaEmprego srvAgencia;
	
	private RhAgenciaEmpregoEntity rhAgencia;
	
	@Override
	public void setRhAgenciaEmprego(RhAgenciaEmpregoEntity rhAgenciaEmpregoEntity) {
		rhAgencia = rhAgenciaEmpregoEntity;
	}

	public void execute() throws BaseException {
		// Reassigning to the saveOrUpdate result makes getRhAgenciaEmpregoEntity return the
		// service's returned object after execute; before execute it returns the set entity
		// unchanged.
		rhAgencia = srvAgencia.saveOrUpdate(rhAgencia);
	}
	
	@Override
    public RhAgenciaEmpregoEntity getRhAgenciaEmpregoEntity() {
        return rhAgencia;
    }

}
