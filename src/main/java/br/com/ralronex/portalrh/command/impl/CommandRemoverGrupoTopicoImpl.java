/*
 * Removes a topic group by handing the entity stored by setRhGrupoTopico to the group service's
 * remove. The setter must run before execute. Prototype scope keeps each caller's entity in its
 * own instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.portalrh.command.CommandRemoverGrupoTopico;
import br.com.ralronex.portalrh.service.SrvGrupoTopico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRemoverGrupoTopico")
public class CommandRemoverGrupoTopicoImpl implements CommandRemoverGrupoTopico {

	private RhGrupoTopicoEntity rhGrupoTopicoEntity;
	@Resource private SrvGrupoTopico srvGrupoTopico;
	
	@Override
	public void execute() throws BaseException {
		srvGrupoTopico.remove(rhGrupoTopicoEntity);
	}

	@Override
	public void setRhGrupoTopico(RhGrupoTopicoEntity grupoTopicoEntity) {
		// The parameter name differs from the field name, but the value is stored exactly as
		// given.
		this.rhGrupoTopicoEntity = grupoTopicoEntity;		
	}

}
