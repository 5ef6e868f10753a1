/*
 * Hibernate DAO for UnidadeFederacaoEntity, whose key is the composite UnidadeFederacaoPK.
 * findByCodigoPais lists the units of one country.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoPK;
import br.com.ralronex.tributacao.repository.RepositoryUnidadeFederacao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryUnidadeFederacao")
public class DaoUnidadeFederacaoHibernate extends DaoHibernate<UnidadeFederacaoEntity, UnidadeFederacaoPK> implements RepositoryUnidadeFederacao {

	private static final long serialVersionUID = 1L;

	public DaoUnidadeFederacaoHibernate() {
		super(UnidadeFederacaoEntity.class);
	}

	@Override
	public List<UnidadeFederacaoEntity> findByCodigoPais(final Long codigoPais) {
		// id.codigoPais reaches into the embedded composite key, so only units whose key carries
		// that country code are returned, in ascending descricao order.
		final DetachedCriteria criteria = DetachedCriteria.forClass(UnidadeFederacaoEntity.class)
				.add(Restrictions.eq("id.codigoPais", codigoPais))
				.addOrder(Order.asc("descricao"));
		return findByCriteria(criteria);
	}
}
