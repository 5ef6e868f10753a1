/*
 * Declares a saveOrUpdate for RhPagamentoTaxaConcursoInscritoEntity and a Long sequence source,
 * with no lookup methods.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhPagamentoTaxaConcursoInscrito extends RepositoryDef {

	RhPagamentoTaxaConcursoInscritoEntity saveOrUpdate(RhPagamentoTaxaConcursoInscritoEntity rhPagamentoTaxaConcursoInscritoEntity);
	
	Long getSequence();

}
