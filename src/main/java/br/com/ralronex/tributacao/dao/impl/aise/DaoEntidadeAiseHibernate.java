/*
 * Hibernate DAO for EntidadeAiseEntity rows keyed by Long. findAllEntidades, findEntidadePrincipal
 * and loadFirstVo all order by ascending id, so "first" always means the lowest id. The principal
 * lookup filters on the SimNaoEnum yes flag and returns null when no row carries it.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.vo.EntidadeVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryEntidadeAise")
public class DaoEntidadeAiseHibernate extends DaoHibernate<EntidadeAiseEntity, Long> implements RepositoryEntidadeAise {

	private static final long serialVersionUID = 1L;

	public DaoEntidadeAiseHibernate() {
		super(EntidadeAiseEntity.class);
	}

	@Override
	public List<EntidadeAiseEntity> findAllEntidades() {
		DetachedCriteria criteria = DetachedCriteria.forClass(EntidadeAiseEntity.class)
				.addOrder(Order.asc("id"));
		return findByCriteria(criteria);
	}

	@Override
	public EntidadeEntity findEntidadePrincipal() throws BaseException {
		// When several rows are flagged as principal, the one with the lowest id wins.
		DetachedCriteria criteria = DetachedCriteria.forClass(EntidadeAiseEntity.class)
				.add(Restrictions.eq("entidadePrincipal", SimNaoEnum.getSimShortText()))
				.addOrder(Order.asc("id"));
		List<EntidadeAiseEntity> entidades = findByCriteria(criteria);
		return entidades.isEmpty() ? null : entidades.get(0);
	}

	@Override
	public EntidadeAiseEntity loadById(Long entidade) throws EValueRequired {
		return load(entidade);
	}

	@Override
	public EntidadeVo loadFirstVo() {
		List<EntidadeAiseEntity> entidades = findAllEntidades();
		// Runs the full list query but converts only the lowest-id entity to an EntidadeVo; gives
		// null when the table is empty.
		return entidades.isEmpty() ? null : entidades.get(0).toEntidadeVo();
	}
}
