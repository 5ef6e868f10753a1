/*
 * Queries prize-leave schedules (RhProgramacaoPremio) with Hibernate criteria. Each public method
 * first passes the filter through validarFiltro, which rejects only a null filter.
 * carregarProgramacaoPremio lists an employee's schedules that have a movimentacaoAssegura.
 * carregarFruicaoPremioPeriodo and programacaoPremioExercicio both match one acquisitive period
 * exactly and exclude the TIPO_LICENCA_ASSEGURA type, and programacaoPremioExercicio also narrows
 * by competence year when one is given.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioPK;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryProgramacaoPremio;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;
import java.util.Objects;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryProgramacaoPremio")
public class DaoProgramacaoPremioHibernate
        extends DaoSequenciaHibernate<RhProgramacaoPremioEntity, RhProgramacaoPremioPK>
        implements RepositoryProgramacaoPremio {

    private static final long serialVersionUID = -8689030014440591135L;

    public DaoProgramacaoPremioHibernate() {
        super(RhProgramacaoPremioEntity.class);
    }

    @Override
    public List<RhProgramacaoPremioEntity> carregarProgramacaoPremio(FiltroProgramacaoFeriasLicenca filtro) {
        validarFiltro(filtro);

        DetachedCriteria criteria = DetachedCriteria.forClass(RhProgramacaoPremioEntity.class);

        // Without an employee on the filter, schedules of all employees are returned, limited only
        // by the movimentacaoAssegura check.
        if (filtro.getFuncionario() != null) {
            criteria.add(Restrictions.eq("id.funcionario", filtro.getFuncionario()));
        }
        criteria.add(Restrictions.isNotNull("movimentacaoAssegura"));

        criteria.addOrder(Order.desc("aquisitivoInicial"));
        // Acquisitive periods run newest first, but leave within a period runs in ascending start
        // order, the reverse of the vacation query.
        criteria.addOrder(Order.asc("inicioGozo"));

        return findByCriteriaAny(criteria);
    }

    @Override
    public List<RhProgramacaoPremioEntity> carregarFruicaoPremioPeriodo(FiltroProgramacaoFeriasLicenca filtro) {
        validarFiltro(filtro);
        DetachedCriteria criteria = DetachedCriteria.forClass(RhProgramacaoPremioEntity.class, "pp")
                .add(Restrictions.eq("id.funcionario", filtro.getFuncionario()))
                .add(Restrictions.eq("aquisitivoInicial", filtro.getInicioAquisitivo()))
                .add(Restrictions.eq("aquisitivoFinal", filtro.getFimAquisitivo()))
                .add(Restrictions.ne("tipoLicenca", RhProgramacaoPremioEntity.TIPO_LICENCA_ASSEGURA));

        criteria.addOrder(Order.desc("aquisitivoInicial"));

        return findByCriteriaAny(criteria);
    }

    private void validarFiltro(FiltroProgramacaoFeriasLicenca filtro) {
        if (filtro == null) {
            throw new IllegalArgumentException("Filtro de consulta das licenças prêmio inválido.");
        }
    }

    @Override
    public List<RhProgramacaoPremioEntity> programacaoPremioExercicio(FiltroProgramacaoFeriasLicenca filtro) {
        validarFiltro(filtro);

        DetachedCriteria criteria = DetachedCriteria.forClass(RhProgramacaoPremioEntity.class)
                .add(Restrictions.eq("id.funcionario", filtro.getFuncionario()))
                .add(Restrictions.eq("aquisitivoInicial", filtro.getInicioAquisitivo()))
                .add(Restrictions.eq("aquisitivoFinal", filtro.getFimAquisitivo()))
                .add(Restrictions.ne("tipoLicenca", RhProgramacaoPremioEntity.TIPO_LICENCA_ASSEGURA));

        // With a null year the query spans every competence year of the period. No ordering is
        // set, so row order is left to the database.
        if (Objects.nonNull(filtro.getAnoCompetencia())) {
            criteria.add(Restrictions.eq("anoCompetencia", filtro.getAnoCompetencia()));
        }

        return findByCriteriaAny(criteria);
    }
}
