/*
 * Contract for saving a person's contact, which may raise UnicoClientException, and for loading
 * the latest contact recorded for a given person.
 */
package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

public interface SrvContatoPessoa {

	public ContatoPessoaEntity salvar(ContatoPessoaEntity contatoPessoaEntity) throws UnicoClientException;
	
	public ContatoPessoaEntity carregarUltimoContato(PessoaEntity pessoa);

}
