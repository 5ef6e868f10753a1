/*
 * Contract for saving general registrations of the avulso and cemiterio kinds, and for saving a
 * person on its own; each of these saves may raise UnicoClientException.
 */
package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

public interface SrvCadastros {
	CadastroGeralAiseEntity salvarCadastroGeralAvulso(CadastroGeralAiseEntity cadastroGeral) throws UnicoClientException;

	CadastroGeralAiseEntity salvarCadastroGeralCemiterio(CadastroGeralAiseEntity cadastroGeral) throws UnicoClientException;

	PessoaEntity salvarPessoa(PessoaEntity pessoa) throws UnicoClientException;
}
