package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhCargo extends RepositoryDef {

	List<RhCargoEntity> findAll();

	/**
	 * Lookup by entidade and cargo description, as an alternative to the unfiltered findAll.
	 */
	List<RhCargoEntity> carregarCargos(Long entidade, String descricaoCargo);

}
