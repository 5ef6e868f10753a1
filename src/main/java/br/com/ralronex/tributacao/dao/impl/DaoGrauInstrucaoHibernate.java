/*
 * Hibernate DAO for GrauInstrucaoEntity keyed by Long. The constructor names the entity class for
 * the generic DaoHibernate, and findAll is overridden to return every row sorted ascending by the
 * descricao property.
 */
package br.com.ralronex.tributacao.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.repository.RepositoryGrauInstrucao;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Repository;

@Repository("repositoryGrauInstrucao")
public class DaoGrauInstrucaoHibernate extends DaoHibernate<GrauInstrucaoEntity, Long> implements RepositoryGrauInstrucao {

	private static final long serialVersionUID = 1L;

	public DaoGrauInstrucaoHibernate() {
		super(GrauInstrucaoEntity.class);
	}

	/**
	 * Todos, em ordem alfabética.
	 */
	@Override
	public List<GrauInstrucaoEntity> findAll() {
		return findByCriteria(DetachedCriteria.forClass(GrauInstrucaoEntity.class).addOrder(Order.asc("descricao")));
	}
}
