/*
 * Looks up countries through the inherited DaoHibernate finders, each query built as a
 * DetachedCriteria on PaisEntity. The single-country lookups (Bacen code, sigla, eSocial code) go
 * through findByCriteriaUnique, while the list queries use findByCriteriaAny or findByCriteria.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.repository.RepositoryPais;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("repositoryPais")
public class DaoPaisHibernate extends DaoHibernate<PaisEntity, Long> implements RepositoryPais {

	private static final long serialVersionUID = 2487224306215757160L;

	public DaoPaisHibernate() {
		super(PaisEntity.class);
	}

	@Override
	public PaisEntity loadByCodigoBacen(final String codigoBacen) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(PaisEntity.class)
				.add(Restrictions.eq("codigoBacen", codigoBacen));

		return findByCriteriaUnique(criteria);
	}

	@Override
	public PaisEntity loadBySigla(final String sigla) {
		// The sigla is trimmed and upper-cased here and compared with upper(sigla) in raw SQL, so
		// " br" matches a stored "Br". A null sigla throws NullPointerException before any query
		// runs. The SQL names the column directly rather than a mapped property.
		final DetachedCriteria criteria = DetachedCriteria.forClass(PaisEntity.class)
				.add(Restrictions.sqlRestriction(" upper(sigla) = ? ", sigla.trim().toUpperCase(), StandardBasicTypes.STRING));

		return findByCriteriaUnique(criteria);
	}

	@Override
	public List<PaisEntity> findAllWithBacen() {
		// No order is set, so the order of the countries depends on the database.
		return findByCriteriaAny(DetachedCriteria.forClass(PaisEntity.class).add(Restrictions.isNotNull("codigoBacen")));
	}
	
	@Override
	public List<PaisEntity> carregaListaPais(final String descricao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(PaisEntity.class);
		// A null or empty descricao applies no filter, so every country is returned, sorted by
		// name.
		if (descricao != null && !descricao.isEmpty())
			criteria.add(Restrictions.ilike("descricao", descricao, MatchMode.ANYWHERE));
		criteria.addOrder(Order.asc("descricao"));
		return findByCriteria(criteria);
	}
	
	@Override
	public PaisEntity loadByCodigoEsocial(final long codigo) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(PaisEntity.class)
				.add(Restrictions.eq("codigoEsocial", codigo));

		return findByCriteriaUnique(criteria);
	}
}
