/*
 * Reads one Portal RH parameter record for an entity: the caller sets the EntidadeEntity and the
 * ParametroPortalRHEnum key, runs execute, which asks RepositoryRhParametroPortalRh for the
 * matching RhParametroPortalRhEntity, and reads it back with getRhParametroPortalRh.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.command.CommandCarregarParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarParametroPortalRh")
public class CommandCarregarParametroPortalRhImpl implements CommandCarregarParametroPortalRh {
	
	@Resource
	private RepositoryRhParametroPortalRh repository;

	private RhParametroPortalRhEntity parametroPortal;
	private EntidadeEntity entidade;
	private ParametroPortalRHEnum parametro;
	
	
	@Override
	public void execute() throws BaseException {
		// Both inputs are read only at execute time, so setEntidade and setParametro must come
		// first; any unset field is passed as null and its handling is left to the repository.
		this.parametroPortal = repository.carregarParametroPortalRh(this.entidade, this.parametro);
	}
	
	@Override
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setParametro(ParametroPortalRHEnum parametro) {
		this.parametro = parametro;
	}

	@Override
	public RhParametroPortalRhEntity getRhParametroPortalRh() {
		return this.parametroPortal;
		}
	}
