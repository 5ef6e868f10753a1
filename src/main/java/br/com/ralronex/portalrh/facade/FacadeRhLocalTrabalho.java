/*
 * Loads the list of RhLocalDeTrabalhoEntity records by running a single command, obtained from an
 * abstract getter, through the inherited command container.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLocalTrabalho;

import java.util.List;

public abstract class FacadeRhLocalTrabalho extends Facade {

	private static final long serialVersionUID = -4722785274358261876L;
	
	protected abstract CommandCarregarLocalTrabalho getCommandCarregarLocalTrabalho();
	
	/**
	 * Declares the broad Exception rather than BaseException, so callers must handle any checked
	 * exception.
	 */
	public List<RhLocalDeTrabalhoEntity> carregarLocalTrabalho() throws Exception{
		
		CommandCarregarLocalTrabalho command = getCommandCarregarLocalTrabalho();
		getCommandContainer().executeCommand(command);
		return command.getLocaisTrabalho();
		
	}

}
