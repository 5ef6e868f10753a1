/*
 * Spring repository for RelLogEntity records that adds a lookup of a single entry by its chave
 * column to the inherited DaoSequenciaHibernate operations.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RelLogEntity;
import br.com.ralronex.portalrh.repository.RepositoryRelLog;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRelLog")
public class DaoRelLog extends DaoSequenciaHibernate<RelLogEntity, Long> implements RepositoryRelLog {

		private static final long serialVersionUID = -1606535452466643351L;

		@Override
		public RelLogEntity getRelatorioByHash(String hash) {
			DetachedCriteria criteria = DetachedCriteria.forClass(RelLogEntity.class);
			criteria.add(Restrictions.eq("chave", hash));
			// The hash must equal chave exactly, so the unique lookup relies on each hash
			// appearing at most once.
			return findByCriteriaUnique(criteria);
	    }
}
