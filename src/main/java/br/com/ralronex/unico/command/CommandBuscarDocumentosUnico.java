package br.com.ralronex.unico.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.unico.rest.domain.DocumentoUnico;

import java.util.List;

/**
 * Loads the document types registered in Unico.
 */
public interface CommandBuscarDocumentosUnico extends Command {

	List<DocumentoUnico> getDocumentos();
}
