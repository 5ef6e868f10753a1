/*
 * Declares one method that returns every inscription-criterion entity as a list, with no filtering
 * parameters.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoCriterioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConcursoCriterioInscricaoCriterio extends RepositoryDef {

	public List<RhConcursoCriterioInscricaoCriterioEntity> findAll();

}
