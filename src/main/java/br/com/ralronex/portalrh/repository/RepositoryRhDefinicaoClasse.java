/*
 * Declares one method that returns every class-definition entity as a list, without any filter.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhDefinicaoClasseEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhDefinicaoClasse extends RepositoryDef {

	List<RhDefinicaoClasseEntity> findAll();
	
}
