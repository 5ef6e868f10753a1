/*
 * Finds the workplace tied to a tenure or designation filter through the district repository's
 * tenure query. The caller sets the filter, runs execute, then reads getLotacao. Prototype scope
 * gives each lookup its own filter and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPromotoriaTitularidade;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.portalrh.repository.RepositoryRhComarca;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPromotoriaTitularidade")
public class CommandCarregarPromotoriaTitularidadeImpl implements CommandCarregarPromotoriaTitularidade {

	@Resource
	private RepositoryRhComarca repository;

	private FiltroTitularizacaoDesignacao filtro;
	/**
	 * Null before execute. After execute it holds whatever the repository returns for the filter,
	 * possibly null.
	 */
	private RhLotacaoEntity lotacao;

	@Override
	public void execute() throws BaseException {
		// The filter goes to the repository as set, or as null if setFiltro was never called.
		lotacao = repository.carregarComarcaTitularizacao(filtro);
	}

	@Override
	public void setFiltro(FiltroTitularizacaoDesignacao filtro) {
		this.filtro = filtro;
	}

	@Override
	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}
}
