/*
 * Reads the application's web configuration through the inherited Hibernate DAO. loadAppWebConf
 * sorts the rows by ascending id, keeps only the first, and returns null when the table is empty.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;
import br.com.ralronex.tributacao.repository.RepositoryAppWebConf;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Repository;

@Repository("repositoryAppWebConf")
public class DaoAppWebConfHibernate extends DaoHibernate<AppWebConfEntity, Long> implements RepositoryAppWebConf {

	private static final long serialVersionUID = 1L;

	public DaoAppWebConfHibernate() {
		super(AppWebConfEntity.class);
	}

	@Override
	public AppWebConfEntity loadAppWebConf() {
		DetachedCriteria criteria = DetachedCriteria.forClass(AppWebConfEntity.class).addOrder(Order.asc("id"));
		// Offset 0 and limit 1 fetch just one row, so when several rows exist the lowest id is
		// returned.
		List<AppWebConfEntity> configuracoes = findByCriteria(criteria, 0, 1);
		return configuracoes.isEmpty() ? null : configuracoes.get(0);
	}
}
