/*
 * Fetches the generic screen fields configured for the entity and type of a given requisition,
 * sorted ascending by ordem, through a Criteria query run by the superclass findByCriteria.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoCamposGenericoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoRequisicaoCamposGenerico;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhTipoRequisicaoCamposGenerico")
public class DaoRhTipoRequisicaoCamposGenerico
		extends DaoSequenciaHibernate<RhTipoRequisicaoCamposGenericoEntity, Long>
		implements RepositoryRhTipoRequisicaoCamposGenerico {

    private static final long serialVersionUID = 84966845018568718L;

	/**
	 * requisicao and its id must be non-null, because both are dereferenced before the query runs.
	 * The entity compared is the entity object taken from the requisition key, so each combination
	 * of entity and requisition type has its own field list.
	 */
	@Override
	public List<RhTipoRequisicaoCamposGenericoEntity> carregarCamposTelaPorTipoRequisicao(
			RhRequisicaoEntity requisicao) {
        
        final DetachedCriteria criteria = DetachedCriteria.forClass(RhTipoRequisicaoCamposGenericoEntity.class);
        
        criteria.add(Restrictions.eq("entidade", requisicao.getId().getEntidade()));
		criteria.add(Restrictions.eq("tipoRequisicao", requisicao.getTipoRequisicao()));
		
		criteria.addOrder(Order.asc("ordem"));
        
        return findByCriteria(criteria);
	}
}
