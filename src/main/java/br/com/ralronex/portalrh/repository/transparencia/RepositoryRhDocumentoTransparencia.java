/*
 * Declares a single query that returns the transparency document records matching both one
 * exercise value and one competence value.
 */
package br.com.ralronex.portalrh.repository.transparencia;

import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhDocumentoTransparencia extends RepositoryDef {

	List<RhDocumentoTransparenciaEntity> findByExercicioAndCompetencia(Long exercicio, Long competencia);

}
