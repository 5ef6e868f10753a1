/*
 * Loads the currently valid vacation schedules from the service in execute and filters them when
 * read. getEscalas returns only the schedules whose tipoRequisicao is set.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasVigentes;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import com.beust.jcommander.internal.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEscalasVigentes")
public class CommandCarregarEscalasVigentesImpl implements CommandCarregarEscalasVigentes {
	@Resource
	private SrvRhEscalaFerias srvEscala;
	/**
	 * Empty until execute runs, so getEscalas yields an empty list when read first.
	 */
	private List<RhEscalaFeriasEntity> escalas = Lists.newArrayList();

	@Override
	public void execute() throws BaseException {
		this.escalas = srvEscala.carregarEscalasVigentes();
	}

	@Override
	public List<RhEscalaFeriasEntity> getEscalas() {
		// The filter runs on every call and builds a new list, while the stored escalas keep the
		// excluded entries. For example, three loaded schedules with one null tipoRequisicao give
		// a two-element list each time.
		return this.escalas
				.stream()
				.filter(p -> Objects.nonNull(p.getTipoRequisicao()))
				.collect(Collectors.toList());
	}
}
