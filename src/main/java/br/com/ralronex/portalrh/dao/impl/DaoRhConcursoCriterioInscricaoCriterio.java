/*
 * Repository for concurso inscription criteria keyed by Long, with no queries of its own: every
 * operation comes from DaoSequenciaHibernate, bound to the entity class through the constructor.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoCriterioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhConcursoCriterioInscricaoCriterio;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhConcursoCriterioInscricaoCriterio")
public class DaoRhConcursoCriterioInscricaoCriterio
        extends DaoSequenciaHibernate<RhConcursoCriterioInscricaoCriterioEntity, Long>
        implements RepositoryRhConcursoCriterioInscricaoCriterio {

    private static final long serialVersionUID = 1L;

    public DaoRhConcursoCriterioInscricaoCriterio() {
        super(RhConcursoCriterioInscricaoCriterioEntity.class);
    }
}
