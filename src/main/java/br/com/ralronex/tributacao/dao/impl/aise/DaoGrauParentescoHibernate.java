/*
 * Hibernate DAO for GrauParentescoEntity keyed by Long. Besides the constructor, which names the
 * entity class for the generic DaoHibernate, it only overrides findAll, returning every row sorted
 * ascending by the parentesco property.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryGrauParentesco;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Repository;

@Repository("repositoryGrauParentesco")
public class DaoGrauParentescoHibernate extends DaoHibernate<GrauParentescoEntity, Long> implements RepositoryGrauParentesco {

	private static final long serialVersionUID = 1L;

	public DaoGrauParentescoHibernate() {
		super(GrauParentescoEntity.class);
	}

	/**
	 * Todos, em ordem alfabética.
	 */
	@Override
	public List<GrauParentescoEntity> findAll() {
		return findByCriteria(DetachedCriteria.forClass(GrauParentescoEntity.class).addOrder(Order.asc("parentesco")));
	}
}
