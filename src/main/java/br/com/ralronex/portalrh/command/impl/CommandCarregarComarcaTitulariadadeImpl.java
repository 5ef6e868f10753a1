/*
 * Command that runs a titularization query for a filter and keeps only the comarca from its
 * result. Call setFiltro, then execute, then getComarca, which is null before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.portalrh.command.CommandCarregarComarcaTitulariadade;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.portalrh.repository.RepositoryRhComarca;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarComarcaTitulariadade")
public class CommandCarregarComarcaTitulariadadeImpl implements CommandCarregarComarcaTitulariadade {

	@Resource
	private RepositoryRhComarca repository;
	private FiltroTitularizacaoDesignacao filtro;
	private RhComarca comarca;

	public void execute() throws BaseException {
		// Only the comarca of the returned object is kept and the rest of the result is dropped.
		// The returned object must be non-null for getComarca() to be reached.
		this.comarca = repository.carregarComarcaTitularizacao(this.filtro).getComarca();
	}

	@Override
	public void setFiltro(FiltroTitularizacaoDesignacao filtro) {
		this.filtro = filtro;
	}

	@Override
	public RhComarca getComarca() {
		return this.comarca;
	}
}
