/*
 * Saves, lists and removes RhGrupoTopicoEntity records by running one command per public method
 * through the inherited command container. Each method fetches its command from an abstract getter
 * a subclass implements, sets any input, executes, and reads the result afterwards; BaseException
 * from execution propagates to the caller.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarListaGrupoTopico;
import br.com.ralronex.portalrh.command.CommandRemoverGrupoTopico;
import br.com.ralronex.portalrh.command.CommandSalvarRhGrupoTopico;

import java.util.List;

public abstract class FacadeRhGrupoTopico extends Facade {
	
	private static final long serialVersionUID = -1949372084240786981L;
	
	protected abstract CommandSalvarRhGrupoTopico getCommandSalvaRhGrupoTopico();
	
	protected abstract CommandCarregarListaGrupoTopico getCommandCarregarListaGrupoTopico();
	
	protected abstract CommandRemoverGrupoTopico getCommandRemoverGrupoTopico();

	/**
	 * Returns getGrupoTopico after execution rather than the argument, so callers should keep the
	 * returned entity.
	 */
	public RhGrupoTopicoEntity salvar(RhGrupoTopicoEntity grupoTopicoEntity) throws BaseException {
		CommandSalvarRhGrupoTopico  commandSalvarRhGrupoTopico =  getCommandSalvaRhGrupoTopico();
		commandSalvarRhGrupoTopico.setRhGrupoTopico(grupoTopicoEntity);
		this.getCommandContainer().executeCommand(commandSalvarRhGrupoTopico);
		return commandSalvarRhGrupoTopico.getGrupoTopico();
			
	}

	public List<RhGrupoTopicoEntity> carregarGruposTopicos() throws BaseException {
		CommandCarregarListaGrupoTopico commandCarregarListaGrupoTopico = getCommandCarregarListaGrupoTopico();
		this.getCommandContainer().executeCommand(commandCarregarListaGrupoTopico);
		return commandCarregarListaGrupoTopico.getListaGrupoTopico();
	}

	/**
	 * Returns nothing; a failed removal can only show up here as a BaseException from
	 * executeCommand.
	 */
	public void removerGrupo(RhGrupoTopicoEntity grupoTopicoEntity) throws BaseException {
		CommandRemoverGrupoTopico commandRemoverGrupo = getCommandRemoverGrupoTopico();
		commandRemoverGrupo.setRhGrupoTopico(grupoTopicoEntity);
		this.getCommandContainer().executeCommand(commandRemoverGrupo);
		
	}

}
