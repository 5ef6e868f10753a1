/*
 * Declares a single list query for indemnity and other temporary pay view rows, filtered by
 * entity, competence year, competence month and a list of class ids.
 */
package br.com.ralronex.portalrh.repository.transparencia;

import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView extends RepositoryDef {
	List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(
			Long entidade, Long anoCompetencia, Long mesCompetencia, List<Long> classes);
}
