/*
 * Prototype-scoped command that loads every topic group through SrvGrupoTopico. Within execute it
 * then forces each group's topic collection to load, so callers of getListaGrupoTopico receive
 * groups whose topics are already populated. The command takes no input.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarListaGrupoTopico;
import br.com.ralronex.portalrh.service.SrvGrupoTopico;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarListaGrupoTopico")
public class CommandCarregarListaGrupoTopicoImpl implements CommandCarregarListaGrupoTopico {

	/**
	 * Null until execute runs.
	 */
	private List<RhGrupoTopicoEntity> listaGrupoTopico;
	
	@Resource
	private SrvGrupoTopico srvGrupoTopico;
	
	public void execute() throws BaseException {
		
		listaGrupoTopico = srvGrupoTopico.listarTodosGrupos();
		// The loop runs only when the list has elements.
		if(!EloListUtils.safeIsEmpty(listaGrupoTopico)){
			for(RhGrupoTopicoEntity grupo : listaGrupoTopico){
				// Hibernate.initialize fetches the lazily loaded topics collection now, while the
				// loading context of execute is still active, so later reads of getTopicos do not
				// depend on an open session.
				Hibernate.initialize(grupo.getTopicos());
			}
		}
	}
	
	@Override
	public List<RhGrupoTopicoEntity> getListaGrupoTopico() {
		return listaGrupoTopico;
	}
}
