/*
 * Loads the scale types of one entity from the scale-member repository and returns them through
 * getTiposEscalas. Call setEntidade before execute, or the repository receives a null entity.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarTiposEscala;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaMembro;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarTiposEscala")
public class CommandCarregarTiposEscalaImpl implements CommandCarregarTiposEscala {

	@Resource
	private RepositoryRhEscalaMembro repository;
	private Long entidade;
	/**
	 * Starts as an empty list, so the getter returns an empty list rather than null before
	 * execute; execute replaces it with the repository's list.
	 */
	private List<RhTipoEscalaEntity> escalas = Lists.newArrayList();
	
	@Override
	public void execute() throws BaseException {
		// Each run discards the previous list.
		this.escalas = this.repository.carregarTiposEscala(entidade);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public List<RhTipoEscalaEntity> getTiposEscalas() {
		return this.escalas;
	}

}
