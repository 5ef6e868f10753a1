package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.util.List;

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

	/**
	 * Os endereços da pessoa, por sequência.
	 */
	List<EnderecoPessoaEntity> getListaEnderecoPorPessoa(PessoaEntity pessoa);

	/**
	 * Grava o endereço no banco, com a próxima sequência da pessoa quando não tem uma.
	 */
	EnderecoPessoaEntity saveOrUpdateHibernate(EnderecoPessoaEntity enderecoPessoa);

	/**
	 * Envia o endereço ao Único (novo ou alterado) e o grava no banco com o id que o Único lhe dá.
	 */
	EnderecoPessoaEntity saveOrUpdateUnico(EnderecoPessoaEntity enderecoPessoa) throws UnicoClientException;

	EnderecoPessoaEntity findByIdPessoaIdSequencia(Long idPessoa, Long sequencia);
}
