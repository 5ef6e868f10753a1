/*
 * Repository for an employee's dependents with three lookups. The first is by employee, with an
 * optional active-status filter. The second is by the underlying pessoa, across that person's
 * employee records. The third is by employee and kinship degree, leaving out anyone with a death
 * date. The first and third use DetachedCriteria, the second a positional HQL parameter.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhDependentePK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhDependente;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Classe de persistencia do Dependente
 * 
 */
@Repository(value = "repositoryRhDependente")
public class DaoRhDependenteHibernate extends DaoSequenciaHibernate<RhDependenteEntity, RhDependentePK>
    implements RepositoryRhDependente {

    public DaoRhDependenteHibernate() {
        super(RhDependenteEntity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RhDependenteEntity> carregarDependentes(final RhFuncionarioEntity funcionario, final Boolean somenteAtivos) {
        final DetachedCriteria criteria = DetachedCriteria.forClass(RhDependenteEntity.class);
        criteria.add(Restrictions.eq("id.funcionario", funcionario));

        // somenteAtivos is unboxed, so a null value throws NullPointerException. True keeps only
        // status 'A'; false returns every status.
        if (somenteAtivos) {
            criteria.add(Restrictions.eq("status", "A"));
        }
        return findByCriteria(criteria);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RhDependenteEntity> carregarDependentes(PessoaEntity pessoa) {
        // Goes from dependent to employee to rhPessoa, so a pessoa with several employee records
        // gets the dependents of all of them.
        final String hql = " from RhDependente d "
                            + " where d.id.funcionario.rhPessoa.id.pessoa = ? ";
        return findByHql(hql, new Object[]{pessoa});
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RhDependenteEntity> carregarDependentesPorParentesco(RhFuncionarioEntity funcionario,
            Long grauParentesco) {
        final DetachedCriteria criteria = DetachedCriteria.forClass(RhDependenteEntity.class);
        criteria.add(Restrictions.eq("id.funcionario", funcionario));
        // The kinship check goes through grauParentesco.idGrauParentesco, so the argument is that
        // id, not the entity.
        criteria.add(Restrictions.eq("grauParentesco.idGrauParentesco", grauParentesco));
        criteria.add(Restrictions.isNull("dataObito"));
        return findByCriteria(criteria);
    }
}
