/*
 * Loads the periods of one person's internships in one entity with plain SQL and maps each row
 * into an EstagiarioPeriodoVO. The where clause uses the year-end date from ultimoDiaAno as its
 * cutoff. Each end date is capped at the termination date. No order by is added, so the list comes
 * back in whatever order the database returns.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhEstagiarioPeriodoEntity;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.portalrh.domain.vo.EstagiarioPeriodoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiarioPeriodo;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.exceptions.InvalidDateString;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhEstagiarioPeriodo")
public class DaoRhEstagiarioPeriodo extends DaoSequenciaHibernate<RhEstagiarioPeriodoEntity, Long>
        implements RepositoryRhEstagiarioPeriodo {

    /**
     * The where clause tests ep columns, so interns with no period row are left out even though
     * the join is a left join.
     */
    @Override
    public List<EstagiarioPeriodoVO> carregarPeriodosPessoa(EntidadeEntity entidade, RhPessoaEntity pessoa) throws InvalidDateString {
        List<EstagiarioPeriodoVO> periodos = new ArrayList<>();
        // Later lines read these columns by name, and e.datarescisao comes from the rhestagiario
        // side of the join.
        StringBuilder sql = new StringBuilder("select ep.idestagiarioperiodo, ep.entidade, ");
        sql.append(" ep.estagiario, e.pessoa, ep.datainicio, ep.datafim, e.datarescisao ");
        sql.append(" from  rhestagiario e ");
        sql.append(" left join rhestagiarioperiodo ep ");
        sql.append(" on e.entidade =  ep.entidade ");
        sql.append(" and e.estagiario = ep.estagiario ");

        sql.append(" where ep.entidade = ").append(entidade.getId());
        // The person key is reached through getId().getPessoa().getId(), so a null anywhere in
        // that chain throws NullPointerException before any SQL runs.
        sql.append(" and e.pessoa = ").append(pessoa.getId().getPessoa().getId());
        // The cutoff is 31 December of the current year, taken from the system clock.
        sql.append(" and ep.datafim <= '").append(EloDateUtils.toAnsiDateString(ultimoDiaAno())).append("'");

        ResultSet rs = EloSqlUtils.executeQuery(sql.toString());

        // Closing the Statement taken from the result set also closes the ResultSet under JDBC
        // rules, so rs needs no resource of its own.
        try (Statement statement = rs.getStatement()) {
            while (rs.next()) {
                EstagiarioPeriodoVO periodo = new EstagiarioPeriodoVO();
                periodo.setIdEstagiarioPeriodo(rs.getLong("idestagiarioperiodo"));
                periodo.setEntidade(rs.getLong("entidade"));
                periodo.setEstagiario(rs.getLong("estagiario"));
                periodo.setPessoa(rs.getLong("pessoa"));
                periodo.setDataInicio(rs.getDate("datainicio"));
                // When the termination date comes before the planned end date, it becomes the
                // period's end.
                if (Objects.nonNull(rs.getDate("datarescisao")) && (rs.getDate("datarescisao").compareTo(rs.getDate("datafim"))) < 0) {
                    // Example: a termination in March against a planned end in June gives the
                    // period a March end.
                    periodo.setDataFim(rs.getDate("datarescisao"));
                } else {
                    // This branch covers no termination date and a termination on or after the
                    // planned end, so equal dates keep datafim.
                    periodo.setDataFim(rs.getDate("datafim"));
                }
                periodos.add(periodo);
            }
        } catch (SQLException e) {
            // The SQLException is printed and not rethrown, so the caller gets whatever periods
            // were read before the failure, possibly an empty list.
            e.printStackTrace();
        }
        return periodos;
    }

    private Date ultimoDiaAno() throws InvalidDateString {
        // In 2024 this builds "2024-12-31".
        String strDate = EloStringUtils.safeNumberToString(EloDateUtils.getYear(new Date())) + "-12-31";
        // The year-end string is parsed back into a Date here, and toAnsiDateString turns it into
        // text again when the query is built.
        return EloDateUtils.fromAnsiDateString(strDate);
    }

}
