package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;

import java.util.List;

public interface RepositoryUnidadeFederacao extends RepositoryDef {

	/**
	 * The federation units of the country, ordered by description.
	 */
	List<UnidadeFederacaoEntity> findByCodigoPais(Long codigoPais);
}
