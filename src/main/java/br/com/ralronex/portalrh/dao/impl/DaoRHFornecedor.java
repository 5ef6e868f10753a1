/*
 * Spring repository for RhFornecedorEntity records keyed by RhFornecedorPK. It keeps the inherited
 * DaoSequenciaHibernate operations and adds one query, which lists an entity's records having a
 * given definicao value, sorted by the linked person's name.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.folha.domain.RhFornecedorPK;
import br.com.ralronex.portalrh.repository.RepositoryRHFornecedor;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhFornecedor")
public class DaoRHFornecedor extends DaoSequenciaHibernate<RhFornecedorEntity, RhFornecedorPK> implements RepositoryRHFornecedor {

	private static final long serialVersionUID = 2645362714203979202L;
	
	public DaoRHFornecedor() {
		super(RhFornecedorEntity.class);
	}

	@Override
	public List<RhFornecedorEntity> carregarFornecedoresPorDefinicao(EntidadeEntity entidade, Long definicao) {
		 // The alias p joins pessoa so the result can be ordered by p.nome. The entity filter
		 // reads the id held inside the composite key, so a null entidade throws before any query
		 // is built.
		 DetachedCriteria criteria = DetachedCriteria.forClass(RhFornecedorEntity.class)
				 			.createAlias("pessoa", "p")
					         .add(Restrictions.eq("id.entidade.id", entidade.getId()))
					         .add(Restrictions.eq("definicao", definicao))
					         .addOrder(Order.asc("p.nome"));
        return findByCriteria(criteria);
	}
}
