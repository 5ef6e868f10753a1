/*
 * Repository bean for RhVagaEncaminhamentoEntity with a Long id. It declares no queries and relies
 * on DaoSequenciaHibernate, to which the constructor hands the entity class.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.portalrh.repository.RepositoryBuscaEncaminhamentos;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryBuscaEncaminhamentos")
public class DaoBuscaEncaminhamentos extends DaoSequenciaHibernate<RhVagaEncaminhamentoEntity, Long> implements RepositoryBuscaEncaminhamentos  {

	private static final long serialVersionUID = 1L;

	public DaoBuscaEncaminhamentos() {
		super(RhVagaEncaminhamentoEntity.class);
	}

}
