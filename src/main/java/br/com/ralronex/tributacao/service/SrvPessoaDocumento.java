/*
 * Contract for adding a document to a person, which can fail with UnicoClientException,
 * UnsupportedEncodingException or ValidacaoException, and for listing the documents stored for a
 * person.
 */
package br.com.ralronex.tributacao.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface SrvPessoaDocumento {

	public void adicionar(PessoaDocumentoEntity documento) throws UnicoClientException, UnsupportedEncodingException, ValidacaoException;
	
	public List<PessoaDocumentoEntity> carregarDocumentosPessoa(PessoaEntity pessoa);

}
