package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

/**
 * Grava e carrega pessoas, no Único quando a integração é total.
 */
public interface SrvPessoa {

	PessoaEntity salvar(PessoaEntity pessoa) throws UnicoClientException;

	PessoaEntity findById(Long id);
}
