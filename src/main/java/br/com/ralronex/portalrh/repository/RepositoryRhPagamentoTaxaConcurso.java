/*
 * Declares a lookup of the RhPagamentoTaxaConcursoEntity for an RhConcursoEntity, its
 * saveOrUpdate, and a Long sequence source.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhPagamentoTaxaConcurso extends RepositoryDef {

	/**
	 * Returns one entity per concurso, not a list.
	 */
	RhPagamentoTaxaConcursoEntity findPagamentoTaxaConcursoByConcurso(RhConcursoEntity rhConcursoEntity);

	RhPagamentoTaxaConcursoEntity saveOrUpdate(RhPagamentoTaxaConcursoEntity rhPagamentoTaxaConcursoEntity);
	
	Long getSequence();
	

}
