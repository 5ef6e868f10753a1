package br.com.ralronex.tributacao.service;

import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;

import java.util.List;

/**
 * O endereço principal de uma pessoa a enviar ao Único.
 */
public interface SrvEnderecoPrincipalUnico {

	/**
	 * Quando nenhum dos endereços é o principal, o primeiro passa a sê-lo.
	 */
	void atualizarEnderecoPrincipalUnico(List<PessoaEnderecoUnico> enderecos);
}
