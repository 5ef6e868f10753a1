/*
 * Hibernate persistence for shift indemnity entities. Its extra method draws ids for indemnity
 * requests from a separate named sequence.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoIndenizacao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

public class DaoRhPlantaoIndenizacao extends DaoSequenciaHibernate<RhPlantaoIndenizacaoEntity, Long> implements RepositoryRhPlantaoIndenizacao {

	private static final long serialVersionUID = 1L;

	public DaoRhPlantaoIndenizacao() {
		super(RhPlantaoIndenizacaoEntity.class);
	}

    @Override
    public Long getSequenceRhPlantaoIndenizacaoRequerimento() {
        return super.getSequence("s01idrhplantaoindenizareq");
    }
}
