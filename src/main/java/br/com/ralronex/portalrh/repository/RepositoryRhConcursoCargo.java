/*
 * Declares a single lookup of one competition cargo by entidade, exercicio and concurso codes.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoCargoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhConcursoCargo extends RepositoryDef {
	RhConcursoCargoEntity findByConcurso(Long entidade, Long exercicio, Long concurso);
}
