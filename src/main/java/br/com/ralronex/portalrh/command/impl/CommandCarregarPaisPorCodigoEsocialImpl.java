/*
 * Loads one PaisEntity by its eSocial code through RepositoryPais: call setCodigoEsocial, then
 * execute, then getPais, which is null until execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarPaisPorCodigoEsocial;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.repository.RepositoryPais;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPaisPorCodigoEsocial")
public class CommandCarregarPaisPorCodigoEsocialImpl implements CommandCarregarPaisPorCodigoEsocial{

	@Resource
	private RepositoryPais repositoryPais;
	
	/**
	 * A primitive long, so if setCodigoEsocial is never called execute queries with 0 rather than
	 * null.
	 */
	private long codigo;
	private PaisEntity pais;

	@Override
	public void execute() throws BaseException {
		this.pais = this.repositoryPais.loadByCodigoEsocial(codigo);
	}

	@Override
	public void setCodigoEsocial(long codigo) {
		this.codigo = codigo;
	}

	@Override
	public PaisEntity getPais() {
		return this.pais;
	}

}
