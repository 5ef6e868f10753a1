/*
 * Reads requisition types and their configuration: the types linked to a folha movement, the types
 * enabled for a class, the ordered flow steps of a type and the class links of a type. Every query
 * is a DetachedCriteria run through the superclass finders, either findByCriteria or
 * findByCriteriaAny.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoClasseEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoRequisicao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Implementação dos métodos de acesso a dados da classe TipoRequisicao
 */
@Repository("repositoryTipoRequisicao")
public class DaoRhTipoRequisicaoHibernate extends DaoSequenciaHibernate<RhTipoRequisicaoEntity, RhTipoRequisicaoPK>
        implements RepositoryRhTipoRequisicao {

    private static final long serialVersionUID = 4296765027376667009L;

    public DaoRhTipoRequisicaoHibernate() {
        super(RhTipoRequisicaoEntity.class);
    }

    /**
     * Keeps only the types whose tipoMovimentacaoFolha is set.
     */
    @Override
    public List<RhTipoRequisicaoEntity> carregarTiposQuePossuemMovimentacao() {
        final DetachedCriteria criteria = DetachedCriteria.forClass(RhTipoRequisicaoEntity.class);
        criteria.add(Restrictions.isNotNull("tipoMovimentacaoFolha"));
        return super.findByCriteria(criteria);
    }

    /**
     * Queries the link entity RhTipoRequisicaoClasse rather than the type itself, then maps each
     * link to its tipo requisição. When safeIsEmpty reports no links, a new empty list is returned
     * instead. No distinct step runs, so a type linked to the same class twice would appear twice.
     */
    @Override
    public List<RhTipoRequisicaoEntity> carregarTiposRequisicaoPorClasse(RhClasseEntity classe) {
        // montar um criteria
        DetachedCriteria criteria = DetachedCriteria.forClass(RhTipoRequisicaoClasseEntity.class, "tipoRequisicaoClasse");
        criteria.add(Restrictions.eq("classe", classe));

        // executar o criteria
        List<RhTipoRequisicaoClasseEntity> tiposPorClasse = findByCriteriaAny(criteria);

        // retornar a conclusao do metodo
        if(!EloListUtils.safeIsEmpty(tiposPorClasse)) {
            return tiposPorClasse.stream() //
                    .map(RhTipoRequisicaoClasseEntity::getTipoRequisicaoPortalRh) //
                    .collect(Collectors.toList());

        }
        return Lists.newArrayList();
    }

    /**
     * The flow's entidade is compared with the entity's id, a Long, not with the entity object,
     * and tipoRequisicaoPortalRh is compared with the code from the key. Steps come back ascending
     * by ordem.
     */
    @Override
    public List<RhTipoRequisicaoFluxoEntity> carregarFluxo(final RhTipoRequisicaoPK id) {
        final DetachedCriteria criteria = DetachedCriteria.forClass(RhTipoRequisicaoFluxoEntity.class, "tipoRequisicaoFluxo");
        criteria.add(Restrictions.eq("entidade", id.getEntidade().getId()));
        criteria.add(Restrictions.eq("tipoRequisicaoPortalRh", id.getTipoRequisicaoPortalRh()));
        criteria.addOrder(Order.asc("ordem"));
        return findByCriteriaAny(criteria);
    }

    /**
     * Compares the whole composite key with tipoRequisicaoPortalRh, unlike carregarFluxo, which
     * splits the key into its parts.
     */
    @Override
    public List<RhTipoRequisicaoClasseEntity> classesRequisicao(final RhTipoRequisicaoPK id) {
        final DetachedCriteria criteria = DetachedCriteria.forClass(RhTipoRequisicaoClasseEntity.class);
        criteria.add(Restrictions.eq("tipoRequisicaoPortalRh", id));
        return findByCriteriaAny(criteria);
    }

}
