/*
 * Hibernate repository for document types, registered as the Spring bean
 * repositoryAiseTipoDocumento. It inherits generic persistence and adds one lookup that returns
 * every type whose tipoDocumento value is in a given list of ids.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryAiseTipoDocumento;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryAiseTipoDocumento")
public class DaoAiseTipoDocumentoHibernate extends DaoHibernate<AiseTipoDocumentoEntity, Long>
		implements RepositoryAiseTipoDocumento {

	private static final long serialVersionUID = 3083465096295625789L;

	public DaoAiseTipoDocumentoHibernate() {
		super(AiseTipoDocumentoEntity.class);
	}

	@Override
	public List<AiseTipoDocumentoEntity> findAllById(List<Long> idsTipoDocumentoConsultar) {
		// Matches on the tipoDocumento property, not on the entity's key, with a single IN
		// restriction built from the whole list.
		DetachedCriteria criteria = DetachedCriteria.forClass(AiseTipoDocumentoEntity.class)
				.add(Restrictions.in("tipoDocumento", idsTipoDocumentoConsultar));
		return findByCriteria(criteria);
	}


}
