/*
 * Declares one method that returns every inscription-criterion type entity as a list, with no
 * filtering parameters.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoTipoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConcursoCriterioInscricaoTipo extends RepositoryDef {

	public List<RhConcursoCriterioInscricaoTipoEntity> findAll();

}
