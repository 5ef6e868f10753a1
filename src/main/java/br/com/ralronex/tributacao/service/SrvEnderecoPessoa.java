package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import java.util.List;

/**
 * Grava e lista os endereços de uma pessoa, no Único quando a integração é total.
 */
public interface SrvEnderecoPessoa {

	EnderecoPessoaEntity saveAiseOrUnico(EnderecoPessoaEntity enderecoPessoa) throws UnicoClientException;

	List<EnderecoPessoaEntity> getListaEnderecoPorPessoa(PessoaEntity pessoa);
}
