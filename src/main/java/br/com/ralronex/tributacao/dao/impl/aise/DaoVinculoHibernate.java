/*
 * Hibernate-backed Spring repository for VinculoEntity whose one query looks up the vinculo with
 * the fixed id 1 through a detached criteria, raising EEntityNotFound when the lookup returns
 * null.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.exception.common.EEntityNotFound;
import br.com.ralronex.tributacao.domain.aise.VinculoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryVinculo;

import java.util.Objects;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryVinculo")
public class DaoVinculoHibernate extends DaoHibernate<VinculoEntity, Long> implements RepositoryVinculo {

	public DaoVinculoHibernate() {
		// Hands the entity class to the generic base so its inherited methods work on
		// VinculoEntity.
		super(VinculoEntity.class);
	}
	
	/**
	 * 01L is an octal literal with value 1.
	 */
	private static final Long ID_PRINCIPAL = 01L;
	private static final long serialVersionUID = -5364442589349659765L;


	@Override
	public VinculoEntity getVinculoPrincipal() throws EEntityNotFound {
		// Filters on the mapped property "id" equal to ID_PRINCIPAL, which is 1.
		DetachedCriteria criteria = DetachedCriteria.forClass(VinculoEntity.class)
				.add(Restrictions.eq("id", ID_PRINCIPAL));
		
		VinculoEntity vinculo = findByCriteriaUnique(criteria);
		
		// Throws instead of returning null, so callers always receive a vinculo.
		if(Objects.isNull(vinculo)) {
			throw new EEntityNotFound("Vinculo principal nao encontrado");
		}
		
		return vinculo;
	}

}
