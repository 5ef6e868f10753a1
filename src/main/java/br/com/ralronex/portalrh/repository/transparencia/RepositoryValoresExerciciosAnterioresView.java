/*
 * Declares a single list query for prior-exercise value view rows, filtered by entity, competence
 * year, competence month and a list of class ids.
 */
package br.com.ralronex.portalrh.repository.transparencia;

import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryValoresExerciciosAnterioresView extends RepositoryDef {

	List<ValoresExerciciosAnterioresView> findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(
			Long entidade, Long anoCompetencia, Long mesCompetencia, List<Long> classes);

}
