/*
 * Declares one lookup that returns every candidate entity as a list, with no filter.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhCandidatoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhCandidato extends RepositoryDef {

	List<RhCandidatoEntity> findAll();

}
