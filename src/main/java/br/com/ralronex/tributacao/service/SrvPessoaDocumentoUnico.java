package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.io.UnsupportedEncodingException;

public interface SrvPessoaDocumentoUnico {

	/**
	 * Sends the document to the person's record in Unico and keeps it locally with the id Unico
	 * gave it.
	 */
	public void adicionar(PessoaDocumentoEntity documento) throws UnicoClientException, UnsupportedEncodingException;

}
