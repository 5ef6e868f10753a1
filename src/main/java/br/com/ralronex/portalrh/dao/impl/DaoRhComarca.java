/*
 * Serves comarca lookups through three query styles: Hibernate criteria for the full ordered list,
 * HQL assembled as strings for the titularization lotação and regional filtering, and native SQL
 * read row by row into new RhComarca objects. carregarComarcaTitularizacao falls back to the
 * employee's own lotação when no movement matches. findComarcasByFiltroCadastroEscalaMembro turns
 * a comma-separated string into ids with toListaRegionais before binding them. The methods share
 * no state beyond what the DAO inherits.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.portalrh.repository.RepositoryRhComarca;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Repository;

/**
 * Queries over comarcas, their regionals and titularization movements.
 */
@Repository("repositoryRhComarcas")
public class DaoRhComarca extends DaoSequenciaHibernate<RhComarca, Long> implements RepositoryRhComarca {

    private static final long serialVersionUID = -1021682715038133604L;

    public DaoRhComarca() {
        super(RhComarca.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RhComarca> carregarTodasComarcas() {
        DetachedCriteria criteria = DetachedCriteria.forClass(RhComarca.class);
        // There is no restriction, so every comarca is loaded, sorted by comarcaForo ascending.
        criteria.addOrder(Order.asc("comarcaForo"));
        return findByCriteria(criteria);
    }

    @Override
    public RhLotacaoEntity carregarComarcaTitularizacao(FiltroTitularizacaoDesignacao filtro) {
        // The matrícula, the fixed tipoMovimentacao 116 and both dates are concatenated into the
        // HQL text. The dates are formatted by EloDateUtils.toAnsiDateString and passed as quoted
        // literals to the database function fnc_isperiodosincidentes, and a movement qualifies
        // only when that function returns 'S' for its dates and the filter range.
        final String hql = new StringBuilder()
                .append("select mo from RhMovimentacaoOutros mo inner join mo.id.movimentacaoPessoal mp inner join mp.tipoMovimentacao tip ")
                .append("where mp.id.funcionario.id.matricula = ")
                .append(filtro.getFuncionario().getId().getMatricula())
                .append("   and tip.tipoMovimentacao = ")
                .append(116L)
                .append("   and mo.tipoNomeacao = 'D'")
                .append("   and mo.unidadeEfetivoExercicio = 'S'")
                .append("   and fnc_isperiodosincidentes(mo.dataInicio , mo.dataFim, '")
                .append(EloDateUtils.toAnsiDateString(filtro.getDataInicio()))
                .append("', '")
                .append(EloDateUtils.toAnsiDateString(filtro.getDataFim()))
                .append("') = 'S'")
                .toString();

        // ofNullable covers the case where findUniqueByHqlAny finds no matching movement and
        // yields null.
        Optional<RhMovimentacaoOutrosEntity> movimentacao =
                Optional.ofNullable(findUniqueByHqlAny(hql));
        // Example: with no qualifying movement in the period, the result is the lotação already on
        // filtro.getFuncionario().
        return movimentacao.isPresent() ? movimentacao.get().getLotacao() : filtro.getFuncionario().getLotacao();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RhComarca> findComarcasByFiltroCadastroEscalaMembro(Boolean buscarTodasComarcas,
            String filtroAgrupamentos) {
        StringBuilder hql = new StringBuilder();
        // distinct is needed because a comarca linked to several regionals would otherwise appear
        // once per RhRegionalComarca row.
        hql.append("select distinct com from RhRegionalComarca reg");
        hql.append("  join reg.comarca com");

        // buscarTodasComarcas must not be null, because unboxing it throws NullPointerException.
        if (!buscarTodasComarcas) {
            // When buscarTodasComarcas is true, every comarca reached through any regional link is
            // returned.
            hql.append(" where reg.regional in(:regionais)");
        }

        hql.append(" order by com.comarcaForo");
        Query query = EloSqlUtils.createQuery(hql.toString());
        if (!buscarTodasComarcas) {
            // The regional filter and its binding depend on the same flag, so keep them paired.
            query.setParameterList("regionais", toListaRegionais(filtroAgrupamentos));
        }
        return (List<RhComarca>) query.list();
    }

    private static List<Long> toListaRegionais(String filtroAgrupamentos) {
        List<Long> regionais = Lists.newArrayList();
        // Example: " 3, ,7" gives [3, 7]. A null input becomes "null", and Long.valueOf rejects it
        // with NumberFormatException, as it does any other non-numeric entry.
        for (String valor : String.valueOf(filtroAgrupamentos).split(",")) {
            // An empty input string splits into one blank entry, which is skipped, so the result
            // is an empty list.
            if (!valor.trim().isEmpty()) {
                regionais.add(Long.valueOf(valor.trim()));
            }
        }
        return regionais;
    }

    @Override
    public List<RhComarca> findComarcasAgrupamentoPlantoes() {

        // These objects are created by hand from native rows, so they are new instances, not
        // entities loaded through the session.
        List<RhComarca> comarcas = Lists.newArrayList();
        // The condition on ta drops rows where the left joins found no grouping. The distinct
        // keeps a comarca linked to several qualifying regionals to a single row.
        String sql = "select distinct c.codigocomarca, c.comarcaforo, c.classificacao, c.sede"
                + "  from rhregionalcomarca r"
                + "  left join rhcomarca c"
                + "    on r.codigocomarca = c.codigocomarca"
                + "  left join rhagrupamentoregional ar"
                + "    on r.regional = ar.regional"
                + "  left join rhtipoagrupadoragrupamento ta"
                + "    on ar.agrupamento = ta.agrupamento"
                + " where ta.agrupamentoplantao = 'S'";

        // The SQL has no order by, so the list follows whatever order the database returns, unlike
        // the other comarca queries here.
        try (ResultSet rs = EloSqlUtils.executeQuery(sql)) {
            while (rs.next()) {

                RhComarca comarca = new RhComarca();

                // Only four columns are read, and every other RhComarca field keeps its default
                // value.
                comarca.setCodigoComarca(rs.getLong("codigocomarca"));
                comarca.setComarcaForo(rs.getString("comarcaforo"));
                // JDBC getLong returns 0 for SQL NULL, so missing classificacao or sede is set as
                // 0.
                comarca.setClassificacao(rs.getLong("classificacao"));
                comarca.setSede(rs.getLong("sede"));

                comarcas.add(comarca);
            }
        } catch (SQLException e) {
            // After logging, the error is passed on to the caller.
            logger.error("Comarcas agrupamento", e);
            throw new IllegalStateException("Comarcas agrupamento", e);
        }
        // When no comarca qualifies, the result is an empty list, never null.
        return comarcas;
    }
}
