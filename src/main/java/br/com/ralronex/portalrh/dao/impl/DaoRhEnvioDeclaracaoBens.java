/*
 * Finds the asset-declaration submission for one declaration and registration through a Hibernate
 * criteria query, skipping records whose situacao is 'I'.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhEnvioDeclaracaoBens;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhEnvioDeclaracaoBens")
public class DaoRhEnvioDeclaracaoBens extends DaoSequenciaHibernate<RhEnvioDeclaracaoBensEntity, Long>
        implements RepositoryRhEnvioDeclaracaoBens {

    private static final long serialVersionUID = 1L;

    public DaoRhEnvioDeclaracaoBens() {
        super(RhEnvioDeclaracaoBensEntity.class);
    }

    @Override
    public RhEnvioDeclaracaoBensEntity carregarDeclaracao(final Long declaracaoBens, final Long matricula) {

        final DetachedCriteria criteria = DetachedCriteria.forClass(RhEnvioDeclaracaoBensEntity.class);

        criteria.add(Restrictions.eq("declaracaoBens", declaracaoBens));
        criteria.add(Restrictions.eq("matricula", matricula));
        // The isNull branch is needed because SQL treats situacao <> 'I' as unknown when situacao
        // is null, which would otherwise drop records that have no situation set.
        criteria.add(Restrictions.or(Restrictions.isNull("situacao"), Restrictions.ne("situacao", "I")));

        // The cast narrows the inherited helper's result to the entity type.
        return (RhEnvioDeclaracaoBensEntity) findByCriteriaUniqueAny(criteria);
    }
}
