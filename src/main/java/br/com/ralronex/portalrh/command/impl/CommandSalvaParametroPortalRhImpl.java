/*
 * Saves or updates a portal parameter entity through its repository, then stores the entity the
 * repository returns so that getParametro can expose it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.portalrh.command.CommandSalvaParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaParametroPortalRh")
public class CommandSalvaParametroPortalRhImpl implements CommandSalvaParametroPortalRh {

	@Resource private RepositoryRhParametroPortalRh repository;
	private RhParametroPortalRhEntity parametro;
	
	@Override
	public void execute() throws BaseException {
		// The value returned by saveOrUpdate replaces the field. A caller that still holds the
		// object given to setParametro should read getParametro after execute to get the
		// repository's result.
		parametro = repository.saveOrUpdate(parametro);
	}

	@Override
	public void setParametro(RhParametroPortalRhEntity parametro) {
		this.parametro = parametro;
	}

	@Override
	public RhParametroPortalRhEntity getParametro() {
		return parametro;
	}

}
