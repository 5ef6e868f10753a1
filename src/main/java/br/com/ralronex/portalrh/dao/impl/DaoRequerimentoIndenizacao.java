/*
 * Spring repository for RhPlantaoIndenizacaoEntity records. It finds the single record for an
 * entity and balance type whose request window includes the present moment. It also hands out
 * request ids from a database sequence.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRequerimentoIndenizacao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.Date;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRequerimentoIndenizacao")
public class DaoRequerimentoIndenizacao extends DaoSequenciaHibernate<RhPlantaoIndenizacaoEntity, Long> implements RepositoryRequerimentoIndenizacao {

    private static final long serialVersionUID = 1L;

    public DaoRequerimentoIndenizacao() {
        super(RhPlantaoIndenizacaoEntity.class);
    }

    @Override
    public RhPlantaoIndenizacaoEntity carregarPlantaoIndenizacaoPorTipoSaldo(Long entidade, Long tipoSaldo) {
        DetachedCriteria criteria = DetachedCriteria.forClass(RhPlantaoIndenizacaoEntity.class);
        criteria.add(Restrictions.eq("entidade", entidade));
        criteria.add(Restrictions.eq("tipoSaldo", tipoSaldo));
        // The current time must lie between dataInicioSolicitacao and dataFimSolicitacao, with
        // both ends inclusive. The two Date objects are created separately, so they can differ by
        // a few milliseconds.
        criteria.add(Restrictions.and( Restrictions.le("dataInicioSolicitacao", new Date()), Restrictions.ge("dataFimSolicitacao",new Date())));
        return findByCriteriaUnique(criteria);	
	}

	@Override
	public Long getSequenceIndenizacaoRequerimento() {
		// Ids come from the named sequence through the inherited getSequence.
		return super.getSequence("s01rhplantaoindenizarequer");
	}
}
