/*
 * Hibernate DAO for RelRelatorioAgruparEntity, keyed by the composite RelRelatorioAgruparPK.
 * findByModuloAndRelatorio returns the rows whose key has the given modulo code and relatorio
 * number.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.repository.aise.RepositoryRelRelatorioAgrupar;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;
import br.com.ralronex.unico.domain.RelRelatorioAgruparPK;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRelRelatorioAgrupar")
public class DaoRelRelatorioAgruparHibernate extends DaoHibernate<RelRelatorioAgruparEntity, RelRelatorioAgruparPK>
		implements RepositoryRelRelatorioAgrupar {

	private static final long serialVersionUID = 1L;

	public DaoRelRelatorioAgruparHibernate() {
		super(RelRelatorioAgruparEntity.class);
	}

	@Override
	public List<RelRelatorioAgruparEntity> findByModuloAndRelatorio(String modulo, Long relatorio) {
		// Both filters target fields of the embedded key. The ascending sequencia order returns
		// the grouping rows in their key sequence.
		DetachedCriteria criteria = DetachedCriteria.forClass(RelRelatorioAgruparEntity.class)
				.add(Restrictions.eq("id.modulo", modulo))
				.add(Restrictions.eq("id.relatorio", relatorio))
				.addOrder(Order.asc("id.sequencia"));
		return findByCriteria(criteria);
	}
}
