package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

/**
 * Grava o contato de uma pessoa no Único.
 */
public interface SrvContatoPessoaUnico {

	ContatoPessoaEntity salvarOuAtualizarUnico(ContatoPessoaEntity contatoPessoaEntity) throws UnicoClientException;
}
