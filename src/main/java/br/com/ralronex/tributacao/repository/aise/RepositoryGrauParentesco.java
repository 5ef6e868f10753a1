/*
 * Repository contract for kinship degrees: one query returns the full list and the other loads a
 * single degree by its id.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;

import java.util.List;

public interface RepositoryGrauParentesco extends RepositoryDef {

	List<GrauParentescoEntity> findAll();

	GrauParentescoEntity load(Long id);
}
