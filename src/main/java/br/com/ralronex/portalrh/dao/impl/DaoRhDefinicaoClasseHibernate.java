/*
 * Spring repository for RhDefinicaoClasseEntity with Long keys, adding nothing beyond the generic
 * operations inherited from DaoSequenciaHibernate.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhDefinicaoClasseEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhDefinicaoClasse;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository(value = "repositoryRhDefinicaoClasse")
public class DaoRhDefinicaoClasseHibernate extends DaoSequenciaHibernate<RhDefinicaoClasseEntity, Long>
		implements RepositoryRhDefinicaoClasse {

	private static final long serialVersionUID = 1L;

	public DaoRhDefinicaoClasseHibernate() {
		super(RhDefinicaoClasseEntity.class);
	}

}
