/*
 * Persistence for agency entities keyed by AgenciaPK; it adds nothing to the generic Hibernate DAO
 * beyond passing its entity class through the constructor.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.AgenciaPK;
import br.com.ralronex.tributacao.repository.aise.RepositoryAgencia;

public class DaoAgenciaHibernate extends DaoHibernate<AgenciaEntity, AgenciaPK> implements RepositoryAgencia {

	private static final long serialVersionUID = 4370262630038328010L;

	public DaoAgenciaHibernate() {
		super(AgenciaEntity.class);
	}
	
 }
