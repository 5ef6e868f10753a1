/*
 * Saves a topic group through its service and stores the service's result in the same field that
 * held the input. getGrupoTopico therefore returns the caller's entity before execute and the
 * service's returned entity after it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarRhGrupoTopico;
import br.com.ralronex.portalrh.service.SrvGrupoTopico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaRhGrupoTopico")
public class CommandSalvarRhGrupoTopicoImpl implements CommandSalvarRhGrupoTopico {

	private RhGrupoTopicoEntity rhGrupoTopico;

	@Resource
	private SrvGrupoTopico srvGrupoTopico;

	public void execute() throws BaseException {
		// The input is overwritten by the returned object, so a null result from the service would
		// also clear the field.
		this.rhGrupoTopico = srvGrupoTopico.salvar(rhGrupoTopico);
	}

	@Override
	public void setRhGrupoTopico(RhGrupoTopicoEntity rhGrupoTopicoEntity) {
		this.rhGrupoTopico = rhGrupoTopicoEntity;
	}

	@Override
	public RhGrupoTopicoEntity getGrupoTopico() {
		return this.rhGrupoTopico;
	}

}
