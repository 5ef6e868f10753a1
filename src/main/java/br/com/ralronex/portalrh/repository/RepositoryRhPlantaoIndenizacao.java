/*
 * Declares only a source of Long sequence values.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhPlantaoIndenizacao extends RepositoryDef {

	Long getSequenceRhPlantaoIndenizacaoRequerimento();

}
