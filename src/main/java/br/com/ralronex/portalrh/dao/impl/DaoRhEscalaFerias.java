/*
 * Reads vacation schedules and the vacation requests filed against them. Current schedules and
 * single lookups use Hibernate criteria, and the employee-type listings use HQL with values
 * written into the text. The two manager views run native SQL through EloSqlUtils. They share one
 * base query and append a condition for either a named superior or a set of units. Each row is
 * mapped into an RhEscalaFeriasSolicitadasVO, and a SQLException is logged and rethrown as
 * IllegalStateException.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.enumerator.TipoEscalaFeriasEnum;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaFerias;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhEscalaFerias")
public class DaoRhEscalaFerias extends DaoSequenciaHibernate<RhEscalaFeriasEntity, Long>
        implements RepositoryRhEscalaFerias {

    private static final long serialVersionUID = -9033231301637592618L;

    public DaoRhEscalaFerias() {
        super(RhEscalaFeriasEntity.class);
    }

    @Override
    public List<RhEscalaFeriasEntity> carregarEscalasVigentes() {

        final Date dataAtual = new Date();

        final DetachedCriteria criteria = DetachedCriteria.forClass(RhEscalaFeriasEntity.class);

        // A schedule is current when dataInicio <= now <= dataFim, with both ends inclusive;
        // results are ordered by escalaFerias ascending.
        criteria.add(Restrictions.ge("dataFim", dataAtual));
        criteria.add(Restrictions.le("dataInicio", dataAtual));
        criteria.addOrder(Order.asc("escalaFerias"));

        return findByCriteria(criteria);
    }

    @Override
    public List<RhEscalaFeriasSolicitadaEntity> carregarEscalasByMatricula(final Long matricula) {

        // Keeps the given registration's requests on schedules whose lancamentoTipo is the
        // SERVIDORES sigla, newest schedule end first; the registration number is concatenated
        // into the HQL text.
        String hql = "select es from RhEscalaFeriasSolicitada es inner join es.escalaFerias e";
        hql += " where es.matricula = " + matricula;
        hql += " and e.lancamentoTipo = '";
        hql += TipoEscalaFeriasEnum.SERVIDORES.getSigla() + "'";
        hql += " order by e.dataFim desc ";

        // The parameter array is empty because every value is already inlined in the HQL.
        return findByHqlAny(hql, new Object[]{});
    }

    @Override
    public List<RhEscalaFeriasEntity> carregarEscalaFeriasServidores() {

        // Applies the same lancamentoTipo rule to the schedules themselves.
        final String hql = "select e from RhEscalaFerias e where e.lancamentoTipo = '" + TipoEscalaFeriasEnum.SERVIDORES.getSigla() + "' order by e.dataFim desc";

        return findByHql(hql);
    }

    @Override
    public List<RhEscalaFeriasSolicitadasVO> carregarEscalasSolicitadasPorEscalaResponsavel(final Long escala, final Long matriculaResponsavel) {

        // Selects requests whose direct superior is the given registration; matriculaResponsavel
        // must not be null, since Long.toString takes a primitive and unboxing null throws
        // NullPointerException.
        final String sql = this.getSqlBaseCarregarEscalasSolicitadas(escala) +
                		   "    and es.matriculasuperior = " + Long.toString(matriculaResponsavel);

        final List<RhEscalaFeriasSolicitadasVO> escalasSolicitadas = Lists.newArrayList();
        final ResultSet rs = EloSqlUtils.executeQuery(sql.toString());

        try {
            while (rs.next()) {
                final RhEscalaFeriasSolicitadasVO escalaSolicitada = RhEscalaFeriasSolicitadasVO.builder()
                        .escalaFeriasSolicitada(rs.getLong("escalaFeriasSolicitada"))
                        .matricula(rs.getLong("matricula"))
                        .nome(rs.getString("nome"))
                        .cargo(rs.getLong("cargo"))
                        .descCargo(rs.getString("descCargo"))
                        .dataInicio(rs.getDate("dataInicio"))
                        .dataFim(rs.getDate("dataFim"))
                        .status(rs.getString("status"))
                        .build();
                escalasSolicitadas.add(escalaSolicitada);
            }
        } catch (final SQLException e) {
            // Rows already read are discarded, and the caller receives an IllegalStateException
            // that wraps the cause.
            logger.error(e);
            throw new IllegalStateException(e);
        }
        return escalasSolicitadas;
    }

    @Override
    public List<RhEscalaFeriasSolicitadasVO> carregarEscalasSolicitadasPorLotacaoResponsavel(final Long escala, final List<RhLotacaoResponsavelEntity> lotacoes) {

        // Selects requests from employees in any of the given units that have no direct superior
        // recorded, which complements the per-superior query above.
        final String sql = this.getSqlBaseCarregarEscalasSolicitadas(escala) +
                		   "    and f.lotacao in(" + getInListToStr(lotacoes) + ")" +
                		   "    and es.matriculasuperior is null";

        final List<RhEscalaFeriasSolicitadasVO> escalasSolicitadas = Lists.newArrayList();
        final ResultSet rs = EloSqlUtils.executeQuery(sql.toString());

        try {
            while (rs.next()) {
                final RhEscalaFeriasSolicitadasVO escalaSolicitada = RhEscalaFeriasSolicitadasVO.builder()
                        .escalaFeriasSolicitada(rs.getLong("escalaFeriasSolicitada"))
                        .matricula(rs.getLong("matricula"))
                        .nome(rs.getString("nome"))
                        .cargo(rs.getLong("cargo"))
                        .descCargo(rs.getString("descCargo"))
                        .dataInicio(rs.getDate("dataInicio"))
                        .dataFim(rs.getDate("dataFim"))
                        .status(rs.getString("status"))
                        .build();
                escalasSolicitadas.add(escalaSolicitada);
            }
        } catch (final SQLException e) {
            logger.error(e);
            throw new IllegalStateException(e);
        }
        return escalasSolicitadas;
    }

    /**
     * Joins each unit's lotacao key with commas, adding one before every element except the first;
     * units 10 and 25 give '10,25'.
     */
    private String getInListToStr(final List<RhLotacaoResponsavelEntity> lotacoes) {
        final StringBuilder builderIn = new StringBuilder();
        lotacoes.forEach(l -> {
            if (builderIn.length() > 0) {
                builderIn.append(",");
            }
            builderIn.append(l.getRhLotacao().getId().getLotacao());
        });
        return builderIn.toString();
    }

    /**
     * Inner joins to employee (by entidade and matricula), person and role (by entidade and cargo)
     * drop requests missing any of them. The aliases match the labels the mapping loops read. The
     * text ends with the schedule condition so callers can append ' and ...' clauses, and escala
     * must not be null for the same unboxing reason.
     */
    private String getSqlBaseCarregarEscalasSolicitadas(final Long escala) {

        final String sql = "select es.escalaferiassolicitada as escalaFeriasSolicitada, " +
                				  "es.matricula, " +
				                  "p.nome,       " +
                				  "c.cargo, c.descricao as descCargo," +
                				  "\t   es.datainicio as dataInicio, " +
                				  "es.datafim as dataFim, " +
                				  "es.status  " +
                					"from rhescalaferiassolicitada es " +
                				" join rhfuncionario f " +
                				"   on es.entidade = f.entidade " +
                				"  and  es.matricula = f.matricula " +
                				" join pessoa p " +
                				"   on f.pessoa = p.pessoa " +
                				" join rhcargo c " +
                				"   on f.entidade = c.entidade " +
                				"  and f.cargo = c.cargo " +
                				" where es.escalaferias = " + Long.toString(escala);

        return sql;
    }

    @Override
    public RhEscalaFeriasSolicitadaEntity findEscalaSolicitadaById(final Long id) {

        final DetachedCriteria criteria = DetachedCriteria.forClass(RhEscalaFeriasSolicitadaEntity.class, "e");

        // Looks the request up by its escalaFeriasSolicitada property through the inherited
        // unique-result helper.
        criteria.add(Restrictions.eq("escalaFeriasSolicitada", id));

        return (RhEscalaFeriasSolicitadaEntity) findByCriteriaUniqueAny(criteria);
    }

	/**
	 * Filters on the escalaFerias property and uses findByCriteriaUnique rather than the Any
	 * variant used elsewhere in this class.
	 */
	@Override
	public RhEscalaFeriasEntity findById(Long id) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(RhEscalaFeriasEntity.class, "e");
        criteria.add(Restrictions.eq("escalaFerias", id));
        return findByCriteriaUnique(criteria);
	}
}
