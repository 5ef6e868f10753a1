package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

/**
 * Grava uma pessoa no Único e devolve a pessoa local.
 */
public interface SrvPessoaUnico {

	PessoaEntity salvarOuAtualizarUnico(PessoaEntity pessoa) throws UnicoClientException;
}
