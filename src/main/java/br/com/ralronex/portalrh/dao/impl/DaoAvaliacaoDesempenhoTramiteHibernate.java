/*
 * Repository for RhAvaliacaoDesempenhoTramiteEntity records of an evaluation. It offers the latest
 * record left by one respondent and the full list for an evaluation, both built as criteria
 * queries and run by the inherited findByCriteria.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoTramiteEntity;
import br.com.ralronex.portalrh.repository.RepositoryAvaliacaoDesempenhoTramite;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryAvaliacaoDesempenhoTramite")
public class DaoAvaliacaoDesempenhoTramiteHibernate extends DaoSequenciaHibernate<RhAvaliacaoDesempenhoTramiteEntity, Long> 
	implements RepositoryAvaliacaoDesempenhoTramite{

	private static final long serialVersionUID = 1L;

	@Override
	public RhAvaliacaoDesempenhoTramiteEntity carregarUltimoTramite(Long idAvaliacao, Long pessoaRespondeu) {
		// Loads every matching record, newest dataTramite first, and keeps the head. If two
		// records share the same dataTramite, the database's row order decides which one is
		// returned. Returns null when the respondent has no record.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoTramiteEntity.class);
		
		criteria.add(Restrictions.eq("avaliacao.id", idAvaliacao));
		criteria.add(Restrictions.eq("pessoa.id", pessoaRespondeu));
		criteria.addOrder(Order.desc("dataTramite"));
		
		List<RhAvaliacaoDesempenhoTramiteEntity> retorno = findByCriteria(criteria);
		
		if(retorno.isEmpty()){
			return null;
		}
		
		return retorno.get(0);
	}

	@Override
	public List<RhAvaliacaoDesempenhoTramiteEntity> carregarTramitesAvaliacao(Long idAvaliacao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAvaliacaoDesempenhoTramiteEntity.class);
		
		// No ordering is applied, so records come back in the database's order.
		criteria.add(Restrictions.eq("avaliacao.id", idAvaliacao));
		
		return findByCriteria(criteria);
	}

}
