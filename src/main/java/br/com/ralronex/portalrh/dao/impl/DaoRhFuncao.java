/*
 * Reads function records of an employee's entity with Hibernate criteria. Both methods apply the
 * same entity and vigente 'S' filter, and the lookup by code adds the function key on top of it.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncaoPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@SuppressWarnings({"unchecked"})
@Repository("repositoryRhFuncao")
public class DaoRhFuncao extends DaoSequenciaHibernate<RhFuncaoEntity, RhFuncaoPK> implements RepositoryRhFuncao {

    private static final long serialVersionUID = 3564293514037672189L;

    // Lists only functions marked vigente 'S' in the employee's entity.
    @Override
    public List<RhFuncaoEntity> listFuncoes(RhFuncionarioEntity funcionario) {
        // The entity is taken from funcionario.getId(), so a null employee or a null key throws
        // NullPointerException.
        DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncaoEntity.class);
        criteria.add(Restrictions.eq("id.entidade", funcionario.getId().getEntidade()));
        criteria.add(Restrictions.eq("vigente", "S"));

        // No order is added, so the list order is left to the database.
        return findByCriteria(criteria);
    }

    // Applies the same entity and vigente filter plus the function code. Expects at most one
    // match.
    @Override
    public RhFuncaoEntity getFuncaoByCodigo(RhFuncionarioEntity funcionario, long funcao) {
        DetachedCriteria criteria = DetachedCriteria.forClass(RhFuncaoEntity.class);
        criteria.add(Restrictions.eq("id.entidade", funcionario.getId().getEntidade()));
        criteria.add(Restrictions.eq("vigente", "S"));
        // Because funcao is a primitive long, it can never be null here.
        criteria.add(Restrictions.eq("id.funcao", funcao));

        return findByCriteriaUnique(criteria);
    }
}
