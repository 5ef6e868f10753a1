/*
 * Reads one portal parameter for an entity by name through consultarRhParametro and keeps it for
 * getRhParametroPortalRh, following the same set, execute, read order as the other commands here.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.portalrh.command.CommandConsultaParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaParametroPortalRh")
public class CommandConsultaParametroPortalRhImpl implements CommandConsultaParametroPortalRh {
	
	@Resource
	private RepositoryRhParametroPortalRh repository;
	
	/**
	 * Holds the repository's answer as is; null before execute.
	 */
	private RhParametroPortalRhEntity parametroPortal;
	private Long entidade;
	private String parametro;

	@Override
	public void execute() throws BaseException {
		// Entity and parameter are passed unchecked, so nulls reach the repository.
		this.parametroPortal = repository.consultarRhParametro(entidade, parametro);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	@Override
	public RhParametroPortalRhEntity getRhParametroPortalRh() {
		return this.parametroPortal;
	}
}
