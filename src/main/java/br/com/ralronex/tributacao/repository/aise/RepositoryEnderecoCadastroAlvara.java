package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EnderecoCadastroAlvaraEntity;

import java.util.List;

/**
 * Endereços dos cadastros gerais para os alvarás.
 */
public interface RepositoryEnderecoCadastroAlvara extends RepositoryDef {

	/**
	 * Os primeiros 15 endereços de imóveis que contêm cada palavra da descrição.
	 */
	List<EnderecoCadastroAlvaraEntity> getEnderecos(String descricao);

	EnderecoCadastroAlvaraEntity getEnderecoPorDescricao(String descricao);

	EnderecoCadastroAlvaraEntity getEnderecoPorCodigo(Long cadastroGeral);

	List<EnderecoCadastroAlvaraEntity> getEnderecosPorCodigo(Long cadastroGeral);
}
