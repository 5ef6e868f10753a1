/*
 * Repository bean for AgenciaEntity, whose composite AgenciaPK key holds the bank (id.banco) and
 * the agency number (id.agencia). The constructor passes the entity class to
 * DaoSequenciaHibernate, which supplies the persistence and the finders, and one criteria query
 * lists a bank's agencies.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.portalrh.repository.RepositoryAgencia;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.AgenciaPK;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryAgencia")
public class DaoAgenciaHibernate extends DaoSequenciaHibernate<AgenciaEntity, AgenciaPK>
				 implements RepositoryAgencia {

	private static final long serialVersionUID = 1060734265461660598L;
	
	public DaoAgenciaHibernate() {
		super(AgenciaEntity.class);
	}

	@Override
	public List<AgenciaEntity> carregarAgencias(BancoEntity banco, String nome) {
		// Matches the bank by entity equality on the key, keeps only rows whose nomeAgencia is not
		// null (an empty name still passes) and sorts by agency number ascending.
		DetachedCriteria criteria = DetachedCriteria.forClass(AgenciaEntity.class, "a");
		criteria.add(Restrictions.eq("id.banco", banco));
		criteria.add(Restrictions.isNotNull("a.nomeAgencia"));
		criteria.addOrder(Order.asc("id.agencia"));
		return this.findByCriteria(criteria);
	}

}
