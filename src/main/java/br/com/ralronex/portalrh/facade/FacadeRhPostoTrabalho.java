/*
 * Loads the list of work posts with a single command that takes no inputs, obtained from the
 * subclass getter and run through the inherited command container.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhPostoTrabalhoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPostoTrabalho;

import java.util.List;

public abstract class FacadeRhPostoTrabalho extends Facade
{
	private static final long serialVersionUID = 5709068376997052429L;
	
	
	protected abstract CommandCarregarPostoTrabalho getCommandCarregarPostoTrabalho();
	
	/**
	 * Declares the broad Exception, so callers must catch or rethrow any checked exception.
	 */
	public List<RhPostoTrabalhoEntity> carregarPostoTrabalho() throws Exception
	{
		CommandCarregarPostoTrabalho command = getCommandCarregarPostoTrabalho();
		getCommandContainer().executeCommand(command);
		
		return command.getPostosTrabalho();
	}
}
