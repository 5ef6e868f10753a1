/*
 * Spring repository bean that gives the generic Hibernate persistence of DaoSequenciaHibernate to
 * RhConcursoCriterioInscricaoTipoEntity with Long keys, and adds no queries of its own.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoTipoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoCriterioInscricaoTipo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository(value = "repositoryRhConcursoCriterioInscricaoTipo")
public class DaoRhConcursoCriterioInscricaoTipo extends DaoSequenciaHibernate<RhConcursoCriterioInscricaoTipoEntity, Long>
		implements RepositoryRhConcursoCriterioInscricaoTipo {

	private static final long serialVersionUID = 1L;

	public DaoRhConcursoCriterioInscricaoTipo() {
		// Passes the entity class so the inherited generic operations know which mapped type they
		// load and save.
		super(RhConcursoCriterioInscricaoTipoEntity.class);
	}

}
