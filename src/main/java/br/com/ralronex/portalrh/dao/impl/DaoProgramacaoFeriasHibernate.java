/*
 * Queries vacation schedules (RhProgramacaoFerias) for the portal. carregarProgramacaoFerias
 * builds a criteria query from optional filter fields. carregarFruicaoFerias fetches the entries
 * of one employee's acquisitive period, leaving out those in the situacao held by
 * feriasCanceladas. carregarProgramacaoFeriasLotacao runs an HQL projection into
 * ProgramacaoFeriasVO for everyone in a lotacao whose leave falls inside a date window. All three
 * read FiltroProgramacaoFeriasLicenca, each using different fields of it.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasPK;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryProgramacaoFerias;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("repositoryProgramacaoFerias")
public class DaoProgramacaoFeriasHibernate
        extends DaoSequenciaHibernate<RhProgramacaoFeriasEntity, RhProgramacaoFeriasPK>
        implements RepositoryProgramacaoFerias {

    private static final long serialVersionUID = -8689030014440591135L;
    /**
     * Codes compared against the situacao column: 4 is excluded by carregarFruicaoFerias, and 5 is
     * excluded by carregarProgramacaoFerias when bank conversion is flagged.
     */
    private static final long feriasCanceladas = 4L;
    private static final long feriasRecebidas = 5L;

    public DaoProgramacaoFeriasHibernate() {
        super(RhProgramacaoFeriasEntity.class);
    }

    @Override
    public List<RhProgramacaoFeriasEntity> carregarProgramacaoFerias(FiltroProgramacaoFeriasLicenca filtro) {

        if (filtro == null) {
            throw new IllegalArgumentException("Filtro de consulta das férias/licença prêmio inválido.");
        }

        DetachedCriteria criteria = DetachedCriteria.forClass(RhProgramacaoFeriasEntity.class, "pf");

        // Each filter field is optional, and a null field adds no restriction, so a filter with no
        // fields set returns every schedule.
        if (filtro.getFuncionario() != null) {
            criteria.add(Restrictions.eq("pf.id.funcionario", filtro.getFuncionario()));
        }

        if (filtro.getInicioAquisitivo() != null) {
            criteria.add(Restrictions.eq("pf.aquisitivoInicial", filtro.getInicioAquisitivo()));
        }

        if (filtro.getFimAquisitivo() != null) {
            criteria.add(Restrictions.eq("pf.aquisitivoFinal", filtro.getFimAquisitivo()));
        }

        if (filtro.getInicioGozo() != null) {
            // Compares the end of leave with the requested start and keeps entries that finish
            // after it. With a start of day 10, leave from day 5 to day 12 is kept and leave
            // ending on day 10 is dropped.
            criteria.add(Restrictions.gt("pf.fimGozo", filtro.getInicioGozo()));
        }

        if (SimNaoEnum.equalSim(filtro.getPossuiConversaoFeriasBanco())) {
            criteria.add(Restrictions.ne("pf.situacao", feriasRecebidas));
        }

        // Newest acquisitive period comes first, and within a period the latest start of leave
        // comes first.
        criteria.addOrder(Order.desc("pf.aquisitivoInicial"));
        criteria.addOrder(Order.desc("pf.inicioGozo"));

        return findByCriteriaAny(criteria);
    }

    @Override
    public List<ProgramacaoFeriasVO> carregarProgramacaoFeriasLotacao(FiltroProgramacaoFeriasLicenca filtro, Date inicio, Date fim) {

        StringBuilder qry = new StringBuilder();
        qry.append("select funcionario.id.entidade.id as entidade, funcionario.id.matricula as matricula, ");
        qry.append("pf.inicioGozo as gozoInicial, pf.fimGozo as gozoFinal, ");
        qry.append("pf.aquisitivoInicial as aquisitivoInicial, pf.aquisitivoFinal as aquisitivoFinal, ");
        qry.append("pf.diasGozo as diasGozo, ");
        qry.append("pf.diasDeDireito as diasDireito, ");
        qry.append("pessoa.id.pessoa.nome as nome ");
        qry.append("from RhProgramacaoFerias pf  ");
        qry.append("left outer join pf.id.funcionario as funcionario ");
        qry.append("left outer join funcionario.lotacao as lotacao ");
        qry.append("left outer join funcionario.rhPessoa as pessoa ");
        // Leave must lie wholly within the window. For a window of days 1 to 31, leave from day 10
        // to 20 is kept but leave from day 25 to 35 is not. The test on lotacao.id also drops rows
        // where the outer join found no lotacao.
        qry.append("where lotacao.id = :idLotacao and pf.inicioGozo >= :inicio and pf.fimGozo <= :fim ");
        Query query = EloSqlUtils.createQuery(qry.toString());
        // aliasToBean fills ProgramacaoFeriasVO by alias, so each alias in the select must match a
        // property name of that class.
        query.setResultTransformer(Transformers.aliasToBean(ProgramacaoFeriasVO.class));
        // The lotacao id is read from the filter with no null check, so the filter must carry a
        // lotacao.
        query.setParameter("idLotacao", filtro.getLotacao().getId());
        query.setParameter("inicio", inicio);
        query.setParameter("fim", fim);
        return query.list();

    }

    @Override
    public List<RhProgramacaoFeriasEntity> carregarFruicaoFerias(FiltroProgramacaoFeriasLicenca filtro) {

        // Unlike carregarProgramacaoFerias, this method applies every filter value
        // unconditionally.
        DetachedCriteria criteria = DetachedCriteria.forClass(RhProgramacaoFeriasEntity.class, "pf")
                .add(Restrictions.eq("id.funcionario", filtro.getFuncionario()))
                .add(Restrictions.eq("aquisitivoInicial", filtro.getInicioAquisitivo()))
                .add(Restrictions.eq("aquisitivoFinal", filtro.getFimAquisitivo()))
                .add(Restrictions.ne("situacao", feriasCanceladas));

        criteria.addOrder(Order.desc("aquisitivoInicial"));

        return findByCriteriaAny(criteria);
    }
}
