/*
 * Repository for AfFluxoAvaliacaoSequenciaEntity that looks up a single step of an evaluation flow
 * from the flow and its sequence number, using a criteria query run by the inherited finder.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.portalrh.repository.RepositoryFluxoAvaliacaoSequencia;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryFluxoAvaliacaoSequencia")
public class DaoFluxoAvaliacaoSequencia extends DaoSequenciaHibernate<AfFluxoAvaliacaoSequenciaEntity, Long>
     implements RepositoryFluxoAvaliacaoSequencia {

	private static final long serialVersionUID = -2564004464403188432L;
	

	@Override
	public AfFluxoAvaliacaoSequenciaEntity getFluxo(Long fluxo, Long sequenciaFluxo) {
		// Both fluxoAvaliacao and sequencia are compared with the Long arguments.
		// findByCriteriaUnique expects that pair to identify at most one row.
		DetachedCriteria criteria = DetachedCriteria.forClass(AfFluxoAvaliacaoSequenciaEntity.class);
		criteria.add(Restrictions.eq("fluxoAvaliacao", fluxo));
		criteria.add(Restrictions.eq("sequencia",sequenciaFluxo));
		return findByCriteriaUnique(criteria);
	}

}
