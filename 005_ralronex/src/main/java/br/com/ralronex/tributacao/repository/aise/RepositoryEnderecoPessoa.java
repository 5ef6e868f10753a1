package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.tributacao.domain.vo.EnderecoVo;

/**
 * Endereços das pessoas e o endereço de um CEP.
 */
public interface RepositoryEnderecoPessoa {

	/**
	 * UF, cidade e logradouro do CEP (e o bairro de um endereço de pessoa nesse logradouro); null
	 * quando nenhum logradouro tem o CEP.
	 */
	EnderecoVo carregarEnderecoPorCep(String cep);
}
