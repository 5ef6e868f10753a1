/*
 * Repository for RegistroEntity rows, built on the generic DaoHibernate base that the constructor
 * binds to that entity class. Its one query picks, among rows matching both a modulo and a nome,
 * the one with the highest id.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.portalrh.repository.RepositoryRegistro;
import br.com.ralronex.tributacao.domain.RegistroEntity;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Registros de habilitação (tabela registro) por módulo e nome.
 */
@Repository("repositoryRegistro")
public class DaoRegistroHibernate extends DaoHibernate<RegistroEntity, Long> implements RepositoryRegistro {

	private static final long serialVersionUID = 1L;

	public DaoRegistroHibernate() {
		super(RegistroEntity.class);
	}

	@Override
	public RegistroEntity loadLastRegistro(String modulo, String nome) {
		// Sorting by id descending puts the highest matching id at index 0.
		List<RegistroEntity> registros = findByCriteria(DetachedCriteria.forClass(RegistroEntity.class)
				.add(Restrictions.eq("modulo", modulo)).add(Restrictions.eq("nome", nome)).addOrder(Order.desc("id")));
		// An empty result yields null instead of an exception.
		return registros.isEmpty() ? null : registros.get(0);
	}
}
