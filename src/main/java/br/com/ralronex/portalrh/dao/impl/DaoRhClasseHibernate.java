/*
 * Searches the classes of one entity, ordered by description, keeping only positive class codes
 * and optionally narrowing by a case-insensitive contains match on the description.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.folha.domain.RhClassePK;
import br.com.ralronex.portalrh.repository.RepositoryRhClasse;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhClasse")
public class DaoRhClasseHibernate extends DaoHibernate<RhClasseEntity, RhClassePK> implements RepositoryRhClasse {

	public DaoRhClasseHibernate() {
		super(RhClasseEntity.class);
	}

	@Override
	public List<RhClasseEntity> findRhClasse(String descricao, Long entidade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhClasseEntity.class);
		criteria.addOrder(Order.asc("descricao"));
		// Rows whose class code is 0 or negative never appear in the result.
		criteria.add(Restrictions.gt("id.classe", 0L));
		criteria.add(Restrictions.eq("id.entidade.id", entidade));

		// Null or blank text such as "  " adds no filter. The whole text is one substring, so "aux
		// adm" needs those words adjacent.
		if (StringUtils.isNotBlank(descricao)) {
			criteria.add(Restrictions.ilike("descricao", descricao, MatchMode.ANYWHERE));
		}

		return findByCriteria(criteria);
	}

}
