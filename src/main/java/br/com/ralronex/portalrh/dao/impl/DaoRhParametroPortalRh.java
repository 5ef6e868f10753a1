/*
 * Reads the portal parameter rows, keyed by entidade and parameter name, through Criteria or HQL.
 * Callers can ask which entities grant portal access, fetch one parameter, or list every parameter
 * of one entidade.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhPK;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhParametroPortalRh")
public class DaoRhParametroPortalRh extends DaoSequenciaHibernate<RhParametroPortalRhEntity, RhParametroPortalRhPK> implements RepositoryRhParametroPortalRh {

	private static final long serialVersionUID = 1L;

	public DaoRhParametroPortalRh() {
		super(RhParametroPortalRhEntity.class);
	}
	
	@Override
	public List<RhParametroPortalRhEntity> listarRhParametroPorEntidade(List<EntidadeAiseEntity> entidades) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametroPortalRhEntity.class);
		criteria.add(Restrictions.eq("id.parametro", ParametroPortalRHEnum.PERMITE_ACESSO_ENTIDADE.name()));
		criteria.add(Restrictions.eq("valor", SimNaoEnum.SIM.name()));
		criteria.add(Restrictions.in("id.entidade", entidades));
		return findByCriteria(criteria);
	}
	
	@Override
	public RhParametroPortalRhEntity consultarRhParametro(Long entidade, String parametro){

		StringBuilder str = new StringBuilder();
		str.append("select p from RhParametroPortalRh p");
		str.append(" where p.id.entidade.id = " + entidade);
		str.append(" and p.id.parametro = :parametro");
		
		Query queryObject = createQuery(str.toString());
		queryObject.setParameter("parametro", parametro);
		return (RhParametroPortalRhEntity) queryObject.uniqueResult();
	}
	
	@Override
	public RhParametroPortalRhEntity carregarParametroPortalRh(EntidadeEntity entidade, ParametroPortalRHEnum parametro) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametroPortalRhEntity.class);
		
		if (entidade != null) {
			criteria.add(Restrictions.eq("id.entidade", entidade));	
		}
		
		if (parametro != null) {
			criteria.add(Restrictions.eq("id.parametro", parametro.name()));	
		}
		
		return findByCriteriaUnique(criteria);
	}
	
	@Override
	public List<RhParametroPortalRhEntity> buscarParametroPorEntidade(EntidadeAiseEntity entidade) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhParametroPortalRhEntity.class);
		criteria.add(Restrictions.eq("id.entidade.id", entidade.getId()));
		return findByCriteria(criteria);
	}

}
