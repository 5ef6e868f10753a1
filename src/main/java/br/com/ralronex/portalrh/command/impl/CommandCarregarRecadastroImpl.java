/*
 * Loads one re-registration record matching a filter by delegating to the re-registration service.
 * The caller sets the filter, runs execute, then reads getRecadastro. Prototype scope gives each
 * lookup its own filter and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRecadastro;
import br.com.ralronex.portalrh.filter.RecadastroFilter;
import br.com.ralronex.portalrh.service.SrvRecadastro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRecadastro")
public class CommandCarregarRecadastroImpl implements CommandCarregarRecadastro {

	@Resource
	private SrvRecadastro srvRecadastro;

	private RecadastroFilter filtro;
	/**
	 * Null before execute, and after it holds whatever the service returns for the filter.
	 */
	private RecadastroEntity recadastro;

	@Override
	public void execute() throws BaseException {
		// The filter is passed to the service unchanged, so an unset filter arrives as null.
		recadastro = srvRecadastro.carregarRecadastro(filtro);
	}

	@Override
	public void setFiltro(RecadastroFilter filtro) {
		this.filtro = filtro;
	}

	@Override
	public RecadastroEntity getRecadastro() {
		return recadastro;
	}

}
