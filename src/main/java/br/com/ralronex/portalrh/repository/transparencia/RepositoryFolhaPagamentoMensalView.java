/*
 * Declares a single list query for monthly payroll view rows, filtered by entity, competence year,
 * competence month and a list of class ids.
 */
package br.com.ralronex.portalrh.repository.transparencia;

import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryFolhaPagamentoMensalView extends RepositoryDef {

	List<FolhaPagamentoMensalView> findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(Long entidade,
			Long anoCompetencia, Long mesCompetencia, List<Long> classes);

}
