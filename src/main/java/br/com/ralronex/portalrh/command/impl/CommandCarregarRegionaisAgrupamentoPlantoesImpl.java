/*
 * Lists the regional groupings used for duty shifts through a repository query that takes no
 * parameters. The caller runs execute and then reads getRegionais. Prototype scope gives each use
 * its own list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAgrupamentoRegionalEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRegionaisAgrupamentoPlantoes;
import br.com.ralronex.portalrh.repository.RepositoryRhAgrupamentoRegional;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRegionaisAgrupamentoPlantoes")
public class CommandCarregarRegionaisAgrupamentoPlantoesImpl implements CommandCarregarRegionaisAgrupamentoPlantoes {

	@Resource
	private RepositoryRhAgrupamentoRegional repository;

	/**
	 * Starts as an empty list, so getRegionais before execute returns an empty list, not null.
	 */
	private List<RhAgrupamentoRegionalEntity> regionais = Lists.newArrayList();

	@Override
	public void execute() throws BaseException {
		// The repository's list replaces the initial one entirely. Nothing is merged or filtered
		// here.
		regionais = repository.findAllAgrupamentoPlantoes();
	}

	@Override
	public List<RhAgrupamentoRegionalEntity> getRegionais() {
		return regionais;
	}
}
