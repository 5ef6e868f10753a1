/*
 * Fetches the vacation-schedule requests for one registration number through the vacation-schedule
 * service. setMatricula stores the number, execute queries the service, and getEscalas returns the
 * list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasByMatricula;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEscalasByMatricula")
public class CommandCarregarEscalasByMatriculaImpl implements CommandCarregarEscalasByMatricula {
	@Resource
	private SrvRhEscalaFerias 					service;
	
	private Long 							matricula;
	/**
	 * Starts empty so that a read before execute gives an empty list; execute then replaces this
	 * list rather than filling it.
	 */
	private List<RhEscalaFeriasSolicitadaEntity> 	escalas = Lists.newArrayList();

	@Override
	public void execute() throws BaseException {
		// If setMatricula was never called, null is passed to the service unchanged.
		this.escalas = service.carregarEscalasByMatricula(matricula);
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public List<RhEscalaFeriasSolicitadaEntity> getEscalas() {
		return this.escalas;
	}
}
