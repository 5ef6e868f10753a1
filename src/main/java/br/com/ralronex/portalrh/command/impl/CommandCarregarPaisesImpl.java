/*
 * Loads the country list returned by RepositoryPais.findAll; the command needs no input, so a
 * caller runs execute and then reads getPaises.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarPaises;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.repository.RepositoryPais;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPaises")
public class CommandCarregarPaisesImpl implements CommandCarregarPaises {

	/**
	 * Null until execute runs; afterwards it is the list reference returned by findAll.
	 */
	private List<PaisEntity> paises;

	@Resource
	private RepositoryPais repositoryPais;

	@Override
	public void execute() throws BaseException {
		this.paises = repositoryPais.findAll();
	}

	@Override
	public List<PaisEntity> getPaises() {
		return this.paises;
	}

}
