/*
 * Command that saves or updates one job-vacancy entity through SrvAgenciaEmpregoVaga in a set,
 * execute, get sequence; prototype scope means each instance holds its own vacancy.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.portalrh.command.CommandSalvarAgenciaEmpregoVaga;
import br.com.ralronex.portalrh.service.SrvAgenciaEmpregoVaga;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarAgenciaEmpregoVaga")
public class CommandSalvarAgenciaEmpregoVagaImpl implements CommandSalvarAgenciaEmpregoVaga {
	
	@Resource
	private SrvAgenciaEmpregoVaga srvAgenciaVaga;
	
	private RhAgenciaEmpregoVagaEntity vaga;

	public void execute() throws BaseException {
		// The field takes the saveOrUpdate return value, so the getter reflects the service's
		// result; if execute runs before the setter, null is what reaches the service.
		vaga = srvAgenciaVaga.saveOrUpdate(vaga);
	}

	@Override
	public void setRhAgenciaEmpregoVaga(RhAgenciaEmpregoVagaEntity rhAgenciaEmpregoVagaEntity) {
		vaga = rhAgenciaEmpregoVagaEntity;
	}

	@Override
	public RhAgenciaEmpregoVagaEntity getRhAgenciaEmpregoVagaEntity() {
		return vaga;
	}

}
