/*
 * Loads member schedule rows that match a filter value object. setFiltro stores the filter,
 * execute hands it to the member-schedule repository's findAllByFiltro, and getEscalas returns the
 * resulting value objects.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasAgrupamento;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEscalasAgrupamento")
public class CommandCarregarEscalasAgrupamentoImpl implements CommandCarregarEscalasAgrupamento {
	@Resource
	private RepositoryRhEscalaMembro repositoryEscala;
	
	private FiltroEscalaMembroVO filtro;
	/**
	 * Null until execute runs, unlike the commands here that start with an empty list.
	 */
	private List<RhEscalaMembroVO> escalas;
	
	@Override
	public void execute() throws BaseException {
		// Each run replaces escalas, so the list reflects the filter as it stood at the latest
		// execute.
		this.escalas = this.repositoryEscala.findAllByFiltro(this.filtro);
	}
	
	@Override
	public List<RhEscalaMembroVO> getEscalas() {
		return escalas;
	}

	@Override
	public void setFiltro(FiltroEscalaMembroVO filtro) {
		this.filtro = filtro;		
	}
}
