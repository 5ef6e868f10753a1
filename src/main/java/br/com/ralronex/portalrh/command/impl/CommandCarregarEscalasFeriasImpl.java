/*
 * Needs no input. execute calls the vacation-schedule service's carregarEscalasFeriasServidores,
 * and getEscalas returns what it loaded.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasFerias;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEscalasFerias")
public class CommandCarregarEscalasFeriasImpl implements CommandCarregarEscalasFerias {
	@Resource
	private SrvRhEscalaFerias 			srv;

	/**
	 * Empty until execute replaces it, so an early read returns an empty list, not null.
	 */
	private List<RhEscalaFeriasEntity> escalas = Lists.newArrayList();

	@Override
	public void execute() throws BaseException {
		escalas = srv.carregarEscalasFeriasServidores();
	}

	@Override
	public List<RhEscalaFeriasEntity> getEscalas() {
		return this.escalas;
	}
}
