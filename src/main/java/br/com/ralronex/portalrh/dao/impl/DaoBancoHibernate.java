/*
 * Repository for BancoEntity with a single search that lists banks whose description contains a
 * text fragment, ignoring case, sorted alphabetically by description.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.portalrh.repository.RepositoryBanco;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryBanco")
public class DaoBancoHibernate extends DaoSequenciaHibernate<BancoEntity, Long> implements RepositoryBanco {

	private static final long serialVersionUID = 1060734265461660598L;
	
	public DaoBancoHibernate() {
		super(BancoEntity.class);
	}

	@Override
	public List<BancoEntity> carregarBancos(String descricao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(BancoEntity.class, "b");
		// MatchMode.ANYWHERE wraps the text in wildcards and ilike ignores case, so "bra" matches
		// "BRADESCO" and "Cobra" alike.
		criteria.add(Restrictions.ilike("descricao", descricao, MatchMode.ANYWHERE));
		criteria.addOrder(Order.asc("descricao"));
		return this.findByCriteria(criteria);	
	}

}
