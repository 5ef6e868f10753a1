/*
 * Loads the 'DEFERIDO' notices of one internship selection process through a Hibernate
 * DetachedCriteria, newest publication first.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhEditalEstagiarioDetalhes;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhEditalEstagiarioDetalhes")
public class DaoRhEditalEstagiarioDetalhes
        extends DaoSequenciaHibernate<RhProcessoSeletivoEditalEstagEntity, Long> implements RepositoryRhEditalEstagiarioDetalhes {

    private static final long serialVersionUID = 2921025339092574757L;

    @Override
    public List<RhProcessoSeletivoEditalEstagEntity> carregarDetalhes(final Long codigoProcesso) {

        final DetachedCriteria criteria = DetachedCriteria.forClass(RhProcessoSeletivoEditalEstagEntity.class);

        // Property names refer to mapped entity fields, not table columns; only notices of the
        // given process with status 'DEFERIDO' are kept.
        criteria.add(Restrictions.eq("codigoProcesso", codigoProcesso));
        criteria.add(Restrictions.eq("status", "DEFERIDO"));
        criteria.addOrder(Order.desc("dataPublicacao"));

        // Returns every match, so a process with several approved notices yields all of them.
        return findByCriteria(criteria);
    }
}
