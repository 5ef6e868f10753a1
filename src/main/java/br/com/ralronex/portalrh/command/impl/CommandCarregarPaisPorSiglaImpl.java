/*
 * Loads one country by its sigla through RepositoryPais; the caller sets the sigla, runs execute,
 * then reads getPais, which stays null until execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarPaisPorSigla;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.repository.RepositoryPais;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPaisPorSigla")
public class CommandCarregarPaisPorSiglaImpl implements CommandCarregarPaisPorSigla {

	private String sigla;
	private PaisEntity pais;

	@Resource
	private RepositoryPais repositoryPais;

	@Override
	public void execute() throws BaseException {
		// The sigla is passed exactly as set, with no trimming or case change, so matching follows
		// RepositoryPais.loadBySigla.
		this.pais = this.repositoryPais.loadBySigla(sigla);
	}

	@Override
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	@Override
	public PaisEntity getPais() {
		return this.pais;
	}

}
