/*
 * Command that fetches the document types from Unico's documentos resource when executed, and
 * keeps them for the caller to read afterwards.
 */
package br.com.ralronex.unico.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.unico.command.CommandBuscarDocumentosUnico;
import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.domain.DocumentoUnico;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup a fresh instance, so the result field is not shared between
 * callers.
 */
@Scope("prototype")
@EloCommand("commandBuscarDocumentosUnico")
public class CommandBuscarDocumentosUnicoImpl implements CommandBuscarDocumentosUnico {

	private List<DocumentoUnico> documentos;

	@Resource
	private UnicoClientRest unicoClient;

	@Override
	public void execute() throws BaseException {
		// Arrays.asList wraps the returned array in a fixed-size list, so callers cannot add to or
		// remove from it.
		documentos = Arrays.asList(unicoClient.doGet("documentos", DocumentoUnico[].class));
	}

	@Override
	public List<DocumentoUnico> getDocumentos() {
		// This is null until execute has run.
		return documentos;
	}
}
