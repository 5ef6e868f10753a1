/*
 * Queries the year/month competence rows (RhExercicioMes) of an entity, returning single rows,
 * distinct years or months for period selectors. The criteria-based "abertos" queries share
 * criarCriteriaBasico, which restricts to the entity and skips rows in situation 'B'.
 * carregarExercicios builds its own criteria without that exclusion, and the HQL lookups write
 * their own filters.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.RhExercicioMesPK;
import br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.util.math.EloNumberUtils;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository("repositoryRhExercicioMes")
public class DaoRhExercicioMes extends DaoSequenciaHibernate<RhExercicioMesEntity, RhExercicioMesPK> implements RepositoryRhExercicioMes {

    private static final long serialVersionUID = 7150985256859775083L;

    public DaoRhExercicioMes() {
        super(RhExercicioMesEntity.class);
    }

    /**
     * 
     * @param entidade
     * @param exercicio
     * @param mes
     * @return retorna exercicio mês do banco conforme chave primária
     * 
     * @see br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes#buscarRhExercicioMes(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public RhExercicioMesEntity buscarRhExercicioMes(String entidade, String exercicio, String mes) {
        // Parses all three keys with Long.valueOf, so non-numeric text throws
        // NumberFormatException. The key picks at most one row, which findUniqueByHql returns.
        StringBuilder str = new StringBuilder();

        str.append("select ex from RhExercicioMes ex");
        str.append(" where ex.id.entidade.id = " + Long.valueOf(entidade));
        str.append(" and ex.id.exercicio = " + Long.valueOf(exercicio));
        str.append(" and ex.id.mes = " + Long.valueOf(mes));

        return findUniqueByHql(str.toString(), null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Long> carregarExerciciosAbertos(EntidadeEntity entidade, Long exercicioInicial) {
        // Distinct years from exercicioInicial upward, newest first. groupProperty collapses the
        // month rows of a year into one entry.
        DetachedCriteria criteria = criarCriteriaBasico(entidade).add(Restrictions.ge("id.exercicio", exercicioInicial)).addOrder(Order.desc("id.exercicio"))
                .setProjection(Projections.groupProperty("id.exercicio"));

        return findByCriteriaAny(criteria);
    }

    @Override
    public List<Long> carregarMesesAbertosPorExercicios(EntidadeEntity entidade, Long exercicio, Long mesInicial) {
        // Months of one year from mesInicial upward, highest first, taken as a plain projection
        // without grouping.
        DetachedCriteria criteria = criarCriteriaBasico(entidade).add(Restrictions.eq("id.exercicio", exercicio)).add(Restrictions.ge("id.mes", mesInicial))
                .setProjection(Projections.property("id.mes")).addOrder(Order.desc("id.mes"));

        return findByCriteriaAny(criteria);
    }

    private DetachedCriteria criarCriteriaBasico(EntidadeEntity entidade) {
        return DetachedCriteria.forClass(RhExercicioMesEntity.class).add(Restrictions.eq("id.entidade", entidade)).add(Restrictions.ne("situacao", "B"));
    }

    @Override
    public List<Long> carregarExercicios(EntidadeEntity entidade, Long exercicioInicial) {
        // Same year list as carregarExerciciosAbertos, but rows in situation 'B' are kept, so a
        // year whose months are all 'B' still appears.
        DetachedCriteria criteria = DetachedCriteria.forClass(RhExercicioMesEntity.class);
        criteria.add(Restrictions.eq("id.entidade", entidade));
        criteria.add(Restrictions.ge("id.exercicio", exercicioInicial));
        criteria.addOrder(Order.desc("id.exercicio"));
        criteria.setProjection(Projections.groupProperty("id.exercicio"));

        return findByCriteriaAny(criteria);
    }

    @Override
    public List<RhExercicioMesEntity> findByEntidadeAndExercicioInicialAndMesInicial(Long entidade, Long exercicioInicial, Long mesInicial) {
        // Takes the entity's rows that are not in situation 'B'. The competence filter is appended
        // only when both starting values are greater than zero according to EloNumberUtils;
        // otherwise every such row of the entity is returned.
        StringBuilder hql = new StringBuilder().append("select ex from RhExercicioMes ex").append(" where ex.id.entidade.id = ").append(entidade).append("   and ex.situacao <> 'B'");

        if (EloNumberUtils.isBiggerThanZero(exercicioInicial) && EloNumberUtils.isBiggerThanZero(mesInicial)) {
            // Year and month are compared as one value through the iniciocompetencia function
            // rather than column by column, so that function must be known to the HQL dialect.
            hql.append(String.format(" and iniciocompetencia(ex.id.exercicio, ex.id.mes) >= iniciocompetencia(%s, %s)", exercicioInicial, mesInicial));
        }

        return findByHql(hql.toString());
    }
}
