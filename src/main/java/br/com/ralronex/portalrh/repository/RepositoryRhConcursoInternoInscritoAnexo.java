/*
 * Declares loading a registrant's attachments through a FiltroConcurso, saving a batch of them,
 * and reading a file sequence value.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConcursoInternoInscritoAnexo extends RepositoryDef {

	List<RhConcursoInternoInscritoAnexoEntity> findAnexoByInscrito(FiltroConcurso filtro);

	/**
	 * Saves a whole list in one call and returns a list of the same entity type.
	 */
	List<RhConcursoInternoInscritoAnexoEntity> saveOrUpdate(List<RhConcursoInternoInscritoAnexoEntity> entities);

	Long getSequenceEloArquivo();

}
