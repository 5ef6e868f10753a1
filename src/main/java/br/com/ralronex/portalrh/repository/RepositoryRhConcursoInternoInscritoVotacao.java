/*
 * Declares one operation that saves or updates an internal-competition vote entity and returns the
 * resulting entity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhConcursoInternoInscritoVotacao extends RepositoryDef{

	RhConcursoInternoInscritoVotacaoEntity saveOrUpdate(RhConcursoInternoInscritoVotacaoEntity votacao);

}
