/*
 * Repository bean repositoryModeloLotacao for RhModeloLotacaoEntity. It has no queries of its own
 * and passes the entity class to DaoSequenciaHibernate, which supplies the persistence.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhModeloLotacaoEntity;
import br.com.ralronex.portalrh.repository.RepositoryModeloLotacao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryModeloLotacao")
public class DaoModeloLotacao extends DaoSequenciaHibernate<RhModeloLotacaoEntity, Long> implements RepositoryModeloLotacao {

	private static final long serialVersionUID = 1L;

	public DaoModeloLotacao() {
		super(RhModeloLotacaoEntity.class);
	}

}
