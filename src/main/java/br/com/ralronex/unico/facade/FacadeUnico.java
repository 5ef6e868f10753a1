/*
 * Abstract facade whose subclasses supply the commands. Each public method runs one command
 * through the command container, then reads that instance's result.
 */
package br.com.ralronex.unico.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.unico.command.CommandBuscarDocumentosUnico;
import br.com.ralronex.unico.command.CommandVerificarIntegracaoTotalUnico;
import br.com.ralronex.unico.rest.domain.DocumentoUnico;

import java.util.List;

/**
 * The portal's calls to Unico, the registry of people.
 */
public abstract class FacadeUnico extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandVerificarIntegracaoTotalUnico getCommandVerificarIntegracaoTotalUnico();

	protected abstract CommandBuscarDocumentosUnico getCommandBuscarDocumentosUnico();

	public boolean isIntegracaoTotal() throws BaseException {
		CommandVerificarIntegracaoTotalUnico command = getCommandVerificarIntegracaoTotalUnico();
		getCommandContainer().executeCommand(command);
		// The result is read only after executeCommand, because the command fills its field during
		// execute.
		return command.isIntegracaoTotal();
	}

	public List<DocumentoUnico> buscarDocumentosUnico() throws BaseException {
		CommandBuscarDocumentosUnico command = getCommandBuscarDocumentosUnico();
		getCommandContainer().executeCommand(command);
		// The list returned is the one the command built in execute.
		return command.getDocumentos();
	}
}
