/*
 * Lists internship selection processes by building one native SQL query as text, running it
 * through EloSqlUtils and copying each row into an EditalEstagiarioVO. Each process is paired with
 * its most recently published 'DEFERIDO' notice, plus district, unit and course descriptions from
 * left joins, so missing lookups come back as null. Private helpers add optional filters for
 * situation, level and district. Each helper returns either an empty string or a fragment starting
 * with ' and', so they can be appended in any order.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhProcessoSeletivoEstagEntity;
import br.com.ralronex.folha.enumerator.SituacaoEditalEstagiarioEnum;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEditaisEstagiarios;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhEditaisEstagiarios")
public class DaoRhEditaisEstagiarios extends DaoSequenciaHibernate<RhProcessoSeletivoEstagEntity, Long> implements RepositoryRhEditaisEstagiarios{


    private static final long serialVersionUID = 7272167803367369032L;

    public DaoRhEditaisEstagiarios() {
        super(RhProcessoSeletivoEstagEntity.class);
    }

    @Override
    public List<EditalEstagiarioVO> findByFilter(String situacao, Long codigoComarca, String nivel) {

        final StringBuilder sql = new StringBuilder();

        final Date dataAtual = new Date();
        // Cutoff for the not-exists clause below: addYear with -1 on the current moment, so a run
        // on a given day excludes processes that have any notice published more than a year before
        // it.
        final Date dataCorte = EloDateUtils.addYear(dataAtual, -1);

        final List<EditalEstagiarioVO> editais = Lists.newArrayList();


        sql.append("select proc.edital, proc.protocolo, proc.codigoprocesso,  c.comarcaforo, l.descricaoreduzida as unidade, proc.nivel, curso.descricao as descricaoCurso,");
        sql.append("       ed.inicioinscricao, ed.fiminscricao, ed.datapublicacao ");
        sql.append("  from rhprocessoseletivoestag proc");
        sql.append(" inner join rhprocessoselestagedital ed");
        sql.append("    on proc.codigoprocesso = ed.codigoprocesso");
        // The status test sits in the join condition, so only 'DEFERIDO' notices pair with a
        // process; a process with none of them yields no row.
        sql.append("   and ed.status = 'DEFERIDO' ");
        sql.append("  left join rhcomarca c");
        sql.append("    on proc.comarca = c.codigocomarca");
        sql.append("  left join rhlotacao l ");
        sql.append("    on proc.entidade = l.entidade ");
        sql.append("   and proc.modelolotacao = l.modelolotacao ");
        sql.append("   and proc.nivellotacao = l.nivellotacao ");
        sql.append("   and proc.lotacao = l.lotacao");
        sql.append("  left join rhcurso curso");
        sql.append("    on proc.curso = curso.curso ");
        // The subquery checks notices of any status, so one old notice removes the whole process;
        // the cutoff is inlined as a quoted literal from dateToSQLDate.
        sql.append(" where not exists (select 1 from rhprocessoselestagedital px where proc.codigoprocesso = px.codigoprocesso and px.datapublicacao < '").append(EloDateUtils.dateToSQLDate(dataCorte)).append("')");
        // The maximum is also taken over notices of any status, so if a process's newest notice is
        // not 'DEFERIDO' no joined row matches and the process is dropped; two approved notices
        // sharing that newest date give two rows.
        sql.append("   and ed.datapublicacao = (select max(x.datapublicacao) from rhprocessoselestagedital x where x.codigoprocesso = ed.codigoprocesso)");
        // Each situation helper compares the trimmed situation with a different enum sigla; an
        // empty or unknown value adds no situation condition.
        sql.append(this.filtroEmAberto(situacao, dataAtual));
        sql.append(this.filtroEmAndamento(situacao, dataAtual));
        sql.append(this.filtroFinalizados(situacao));
        sql.append(this.filtroNivel(nivel));
        sql.append(this.filtroComarca(codigoComarca));
        // Grouping by every selected column plus ed.status collapses rows that are identical in
        // all of them.
        sql.append(" group by proc.edital, proc.protocolo, proc.codigoprocesso, ");
        sql.append(" c.comarcaforo, l.descricaoreduzida, proc.nivel, curso.descricao,");
        sql.append(" ed.inicioinscricao, ed.fiminscricao, ed.status, ed.datapublicacao");
        sql.append(" order by dataPublicacao desc");

        final ResultSet rs = EloSqlUtils.executeQuery(sql.toString());

        try {
            while (rs.next()) {
                final EditalEstagiarioVO editalEstagiario = new EditalEstagiarioVO();

                editalEstagiario.setEdital(rs.getLong("edital"));
                editalEstagiario.setProtocolo(rs.getLong("protocolo"));
                editalEstagiario.setCodigoProcesso(rs.getLong("codigoprocesso"));
                editalEstagiario.setComarcaForo(rs.getString("comarcaforo"));
                editalEstagiario.setUnidade(rs.getString("unidade"));
                editalEstagiario.setNivel(rs.getString("nivel"));
                editalEstagiario.setDescricaoCurso(rs.getString("descricaoCurso"));
                editalEstagiario.setInicioInscricao(rs.getDate("inicioinscricao"));
                editalEstagiario.setFimInscricao(rs.getDate("fiminscricao"));
                editalEstagiario.setDataPublicacao(rs.getDate("datapublicacao"));

                editais.add(editalEstagiario);
            }
        } catch (final SQLException e) {
            logger.error("Erro carregar editais", e);
        } finally {
            this.fecharConsulta(rs);
        }

        return editais;
    }

    /**
     * The Statement is fetched before the ResultSet is closed because JDBC does not allow
     * getStatement on a closed ResultSet; a failure while closing is logged and swallowed.
     */
    private void fecharConsulta(final ResultSet rs) {
        try {
            final Statement st = rs.getStatement();
            rs.close();
            if (st != null) {
                st.close();
            }
        } catch (final SQLException e) {
            logger.error("Erro fechar consulta de editais", e);
        }
    }

    /**
     * Open notices have a registration end on or after today; a situation of ' X ' matches sigla
     * 'X' because it is trimmed first.
     */
    private String filtroEmAberto(final String situacao, final Date dataAtual) {
        final StringBuilder filtro = new StringBuilder();

        if (!EloStringUtils.isEmpty(situacao) && SituacaoEditalEstagiarioEnum.ABERTO.getSigla().equals(situacao.trim())) {
            filtro.append(" and ed.fiminscricao >= '").append(EloDateUtils.dateToSQLDate(dataAtual)).append("'");
            return filtro.toString();
        }

        return "";
    }

    /**
     * In progress means registration closed before today and no notice of tipo 'RESULTADOFIM'
     * exists for the process.
     */
    private String filtroEmAndamento(final String situacao, final Date dataAtual) {
        final StringBuilder filtro = new StringBuilder();

        if (!EloStringUtils.isEmpty(situacao) && SituacaoEditalEstagiarioEnum.EM_ANDAMENTO.getSigla().equals(situacao.trim())) {
            filtro.append(" and not exists (select 1 from rhprocessoselestagedital px");
            filtro.append("                  where proc.codigoprocesso = px.codigoprocesso");
            filtro.append("                    and px.tipo = 'RESULTADOFIM')");
            filtro.append(" and ed.fiminscricao < '").append(EloDateUtils.dateToSQLDate(dataAtual)).append("'");
            return filtro.toString();
        }

        return "";
    }

    /**
     * A null or non-positive district adds no filter; otherwise the number is appended as is, so
     * 12 gives ' and proc.comarca= 12'.
     */
    private String filtroComarca(final Long comarca) {
        final StringBuilder filtro = new StringBuilder();

        if (Objects.nonNull(comarca) && comarca > 0) {
            filtro.append(" and proc.comarca= ").append(comarca);
            return filtro.toString();
        }

        return "";
    }

    /**
     * An empty level adds no filter; a value such as O'B becomes the literal 'O''B'.
     */
    private String filtroNivel(final String nivel) {
        final StringBuilder filtro = new StringBuilder();

        if (!EloStringUtils.isEmpty(nivel)) {
            // aspas simples duplicadas para manter o valor dentro do literal SQL
            filtro.append(" and proc.nivel = '").append(nivel.replace("'", "''")).append("'");
            return filtro.toString();
        }

        return "";
    }

    /**
     * Finished means a notice of tipo 'RESULTADOFIM' exists, with no check on its status or date;
     * this negates the first condition of the in-progress filter.
     */
    private String filtroFinalizados(final String situacao) {
        final StringBuilder filtro = new StringBuilder();

        if (!EloStringUtils.isEmpty(situacao) && SituacaoEditalEstagiarioEnum.FINALIZADO.getSigla().equals(situacao.trim())) {
            filtro.append(" and exists (select 1 from rhprocessoselestagedital px");
            filtro.append("              where proc.codigoprocesso = px.codigoprocesso");
            filtro.append("                and px.tipo = 'RESULTADOFIM')");
            return filtro.toString();
        }

        return "";
    }
}
