/*
 * Reads ficha financeira entries for the portal: drill-down lists for picking a payslip, the grid
 * of computed payrolls, payslip totals and line items, loan installments and pension beneficiaries
 * for the MPPR receipt, and a per-payroll employee summary. Lookup values are written straight
 * into the HQL or SQL text, except in the JDBC report queries, which bind their main filters as
 * statement parameters. Each report query fills a list or VO declared final outside its Work, and
 * that object is returned after doWork finishes. Two injected parameter repositories switch
 * optional SQL: an entity parameter turns on the definition 83 reducer in the payslip totals, and
 * a Portal RH parameter adds the accounting closure filter to the payroll summary. No state is
 * kept between calls apart from the injected repositories.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.folha.domain.RhFichaFinanceiraPK;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteBeneficiarioReciboMPPRVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteConsignadoReciboMPPRVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteVO;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaFinanceira;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoFolha;
import br.com.ralronex.portalrh.util.DataUtil;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.jdbc.Work;
import org.springframework.stereotype.Repository;

/**
 * Repository for ficha financeira entries. Simple lookups use HQL through findByHql; report
 * queries use JDBC inside doWork on the session's connection.
 */
@Repository("repositoryRhFichaFinanceira")
public class DaoRhFichaFinanceira extends DaoSequenciaHibernate<RhFichaFinanceiraEntity, RhFichaFinanceiraPK> implements RepositoryRhFichaFinanceira {

    /**
     * Required because the class is serializable through its superclass chain; it has no other use
     * here.
     */
    private static final long serialVersionUID = 1L;

    @Resource
    private RepositoryRhTipoFolha repositoryRhTipoFolha;

    /**
     * Loads the entity from its id so it can be passed to the Portal RH parameter lookup in
     * buscarDadosFolhaPagamento.
     */
    @Resource
    private RepositoryEntidadeAise repositoryEntidadeAise;

    /**
     * Supplies the Portal RH parameter that decides whether the payroll summary requires an
     * accounting closure.
     */
    @Resource
    private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;

    /**
     * Read only through carregaParametroEntidade, which fetches the reducer flag for the payslip
     * totals.
     */
    @Resource
    private RepositoryParametroEntidade repositoryParametroEntidade;

    /**
     * Passes the mapped entity class to the generic superclass, which is typed on
     * RhFichaFinanceiraEntity and its composite key RhFichaFinanceiraPK.
     */
    public DaoRhFichaFinanceira() {
        super(RhFichaFinanceiraEntity.class);
    }

    /**
     * Lists the entries of one payslip, keyed by entity, registration, year, month and payroll
     * type. The string arguments are parsed with Long.valueOf before being written into the HQL,
     * so "03" becomes 3, and null or non-numeric text throws NumberFormatException before any
     * query runs.
     */
    @Override
    public List<RhFichaFinanceiraEntity> getFichaFinanceira(Long entidade, Long matricula, String exercicio, String competencia, String tipoFolha) {

        StringBuilder hql = new StringBuilder();
        hql.append("select ff from RhFichaFinanceira ff");
        hql.append(" where ff.id.entidade.id = " + entidade);
        hql.append(" and ff.id.matricula = " + matricula);
        hql.append(" and ff.id.anoCompetencia = " + Long.valueOf(exercicio));
        hql.append(" and ff.id.mesCompetencia = " + Long.valueOf(competencia));
        // The payroll type is matched through the rhTipoFolha association's key, not through the
        // entry's own id column.
        hql.append(" and ff.rhTipoFolha.id.tipoFolha = " + Long.valueOf(tipoFolha));
        // Only entries with a positive value on earnings or deduction events are returned.
        hql.append(" and ff.valor > 0");
        hql.append(" and ff.rhEvento.tipo in('P','D')");
        // All values are already inlined in the text, so findByHql gets null as its second
        // argument.
        return findByHql(hql.toString(), null);
    }

    /**
     * Builds the header totals of a payslip with one aggregate SQL query. The entity parameter is
     * read first, and it picks between two formulas for the earnings and deduction columns. Each
     * column is a SUM over CASE expressions keyed on the event definition, taken over the entries
     * of one competence, registration and payroll type. An optional calculation sequence narrows
     * the rows further.
     */
    @Override
    public RelMasterHoleriteVO montarBaseRelHoleriteRhFichaFinaceira(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo) {

        // Returned as is when no row matches, so callers can receive a VO with no values set. A
        // failing query is logged and passed on.
        final RelMasterHoleriteVO relHoleriteVO = new RelMasterHoleriteVO();
        // Read before doWork so the anonymous Work can use it as a final local.
        final ParametroEntidadeEntity parametroRedutorProventoNegativo = carregaParametroEntidade(entidade, ParametroEntidadeEnum.REDUTORREMPROVNEGREL.name());

        // The Work gets the connection handed to execute. Only the statement and result set opened
        // here are closed, and the connection is left to doWork.
        this.getEloDaoSupport().doWork(new Work() {

            @Override
            public void execute(Connection conn) throws SQLException {
                // These start as null so the finally block can tell whether they were ever opened.
                PreparedStatement ps = null;
                ResultSet rs = null;
                try {
                    // Both columns are SQL fragments placed into the select list below, each
                    // followed by its alias.
                    String colunaProventos, colunaDescontos;
                    // Com o redutor ativo, eventos de definição 83 saem dos proventos e dos descontos.
                    if (parametroRedutorProventoNegativo != null && SimNaoEnum.equalSim(parametroRedutorProventoNegativo.getValor())) {
                        // With the reducer active, every definition 83 entry is subtracted from
                        // the earnings total whatever its type, and excluded from deductions. For
                        // example, earnings of 5000 with 200 under definition 83 give PROVENTOS
                        // 4800.
                        colunaProventos = " SUM(CASE WHEN EV.TIPO = 'P' THEN FF.VALOR ELSE 0 END) - SUM(CASE WHEN EV.DEFINICAO = 83 THEN FF.VALOR ELSE 0 END) ";
                        colunaDescontos = " SUM(CASE WHEN (EV.TIPO = 'D') AND (EV.DEFINICAO <> 83) THEN FF.VALOR ELSE 0 END) ";
                    } else {
                        // Without the reducer, every entry counts only under its own type, so a
                        // definition 83 entry of type D is summed as a deduction.
                        colunaProventos = " SUM(CASE WHEN EV.TIPO = 'P' THEN FF.VALOR ELSE 0 END) ";
                        colunaDescontos = " SUM(CASE WHEN EV.TIPO = 'D' THEN FF.VALOR ELSE 0 END) ";
                    }
                    // Every CASE has ELSE 0, so an entry whose event is missing from the left join
                    // adds zero to each sum instead of making it null.
                    StringBuilder sql = new StringBuilder();
                    // Salary base, social security and income tax come from BASECALCULO, while
                    // FGTS and the totals come from VALOR.
                    sql.append("SELECT SUM(CASE WHEN EV.DEFINICAO = 1 THEN FF.BASECALCULO ELSE 0 END) SALARIOBASE,")
                        .append(" SUM(CASE WHEN EV.DEFINICAO IN(21, 66) THEN FF.VALOR ELSE 0 END) VALORFGTS,")
                        .append(" SUM(CASE WHEN EV.DEFINICAO IN (17, 53) THEN FF.BASECALCULO ELSE 0 END) BASEPREVIDENCIA,")
                        .append(" SUM(CASE WHEN EV.DEFINICAO IN (20, 36, 50) THEN FF.BASECALCULO ELSE 0 END) BASEIRRF,")
                        .append(colunaProventos + "PROVENTOS,")
                        .append(colunaDescontos + "DESCONTOS,")
                        .append(" FF.SITUACAO FROM RHFICHAFINANCEIRA FF LEFT OUTER JOIN RHEVENTO EV")
                        .append(" ON FF.ENTIDADE = EV.ENTIDADE AND FF.EVENTO = EV.EVENTO")
                        .append(" WHERE FF.ENTIDADE = ? AND FF.COMPETENCIALANCAMENTO = ?")
                        .append(" AND FF.MATRICULA = ? AND FF.TIPOFOLHA = ? ");
                        // The calculation sequence filter is added only for a positive value;
                        // otherwise every sequence of the month is summed together.
                        if (EloNumberUtils.isBiggerThanZero(sequenciaCalculo)) {
                            // The sequence is appended as literal text, not as a marker. The four
                            // ? markers and the binding order below stay the same whether or not
                            // this filter is present.
                            sql.append("AND FF.SEQUENCIACALCULO = " + sequenciaCalculo);
                        }
                    // Grouping includes SITUACAO, so entries in different situations yield
                    // separate rows. Only the first row returned is copied into the VO.
                    sql.append(" GROUP BY FF.ENTIDADE, FF.ANOCOMPETENCIA, FF.MESCOMPETENCIA, FF.MATRICULA, FF.TIPOFOLHA, FF.SITUACAO");
                    
                    // Preparar o sql para montar o dados.
                    ps = conn.prepareStatement(sql.toString());

                    // Markers are bound in text order: entity, first day of the competence,
                    // registration, payroll type.
                    int index = 1;
                    ps.setLong(index++, entidade);
                    // Entries are matched by COMPETENCIALANCAMENTO equal to the first day of the
                    // given year and month, not by the year and month columns.
                    ps.setDate(index++, DataUtil.converteParaSqlDate(DataUtil.strGetPrimeiroDiaDoMes(String.valueOf(anoCompetencia), String.valueOf(mesCompetencia))));
                    ps.setLong(index++, matricula);
                    ps.setLong(index++, tipoFolha);

                    // Executando a consulta
                    rs = ps.executeQuery();

                    // Montando os dados.
                    if (rs.next()) {
                        // Each sum is zero rather than null whenever at least one row matched,
                        // because the CASE expressions default to 0.
                        relHoleriteVO.setSalarioBase(rs.getBigDecimal("SALARIOBASE"));
                        relHoleriteVO.setFgts(rs.getBigDecimal("VALORFGTS"));
                        relHoleriteVO.setPrevidencia(rs.getBigDecimal("BASEPREVIDENCIA"));
                        relHoleriteVO.setIrrf(rs.getBigDecimal("BASEIRRF"));
                        relHoleriteVO.setProventos(rs.getBigDecimal("PROVENTOS"));
                        relHoleriteVO.setDescontos(rs.getBigDecimal("DESCONTOS"));
                        // getLong returns 0 when SITUACAO is SQL NULL.
                        relHoleriteVO.setSituacaoCalculo(rs.getLong("SITUACAO"));
                    }
                } catch (SQLException e) {
                    // Rethrowing lets the failure escape doWork, so the caller never gets a VO
                    // that was only partly filled.
                    logger.error(e.getMessage(), e);
                    throw e;
                } finally {
                    // The result set is closed before its statement.
                    if (rs != null && !rs.isClosed()) {
                        // The isClosed checks skip objects that the driver has already closed.
                        rs.close();
                    }
                    if (ps != null && !ps.isClosed()) {
                        ps.close();
                    }
                }
            }
        });
        // The VO is filled inside the Work, and it is returned only after doWork has finished.
        return relHoleriteVO;
    }

    /**
     * Lists the line items of one payslip for the report subreport. The description is taken from
     * the entry's own DESCRICAOEVENTO when set, otherwise from the synonym for the employee's
     * class, otherwise from the class 0 synonym. So an entry with no description whose class has
     * no synonym shows the class 0 synonym.
     */
    @Override
    public List<RelSubHoleriteVO> getFichaFinanceiraSinonimo(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo, Date dataPagamento) {

        // The Work adds to this list, and the method returns it after doWork.
        final List<RelSubHoleriteVO> lancamentos = new ArrayList<>();

        this.getEloDaoSupport().doWork(new Work() {
            @Override
            public void execute(Connection conn) throws SQLException {
                PreparedStatement ps = null;
                ResultSet rs = null;
                try {
                    StringBuilder sql = new StringBuilder();
                    // TIPOFOLHA is read from RHTIPOFOLHA, and the WHERE clause filters on that
                    // same column. Entries whose payroll type row is missing are therefore
                    // dropped, even though the join is outer.
                    sql.append("SELECT FF.ENTIDADE, FF.ANOCOMPETENCIA, FF.MESCOMPETENCIA,")
                        .append(" TF.TIPOFOLHA, FF.MATRICULA, FF.EVENTO,")
                        .append(" COALESCE(FF.DESCRICAOEVENTO, COALESCE(EC.SINONIMO, ECG.SINONIMO)) DESCRICAO,")
                        .append(" EVE.TIPO, FF.REFERENCIA, ROUND(FF.VALOR, 2) VALOR, FC.DATA DATAPAGAMENTO, EVE.DEFINICAO")
                        .append(" FROM RHFICHAFINANCEIRA FF")
                        .append(" LEFT OUTER JOIN  RHFUNCIONARIO F ON FF.ENTIDADE = F.ENTIDADE")
                        .append(" AND FF.MATRICULA = F.MATRICULA")
                        .append(" LEFT OUTER JOIN RHEVENTO EVE ON FF.ENTIDADE = EVE.ENTIDADE")
                        .append(" AND FF.EVENTO = EVE.EVENTO")
                        .append(" LEFT OUTER JOIN RHEVENTOCALCULO EC ON EVE.ENTIDADE = EC.ENTIDADE")
                        .append(" AND F.CLASSE = EC.CLASSE AND EVE.EVENTO = EC.EVENTO")
                        .append(" LEFT OUTER JOIN RHEVENTOCALCULO ECG ON EVE.ENTIDADE = ECG.ENTIDADE")
                        .append(" AND ECG.CLASSE = 0 AND EVE.EVENTO = ECG.EVENTO")
                        .append(" LEFT OUTER JOIN RHTIPOFOLHA TF ON FF.ENTIDADE = TF.ENTIDADE")
                        .append(" AND FF.TIPOFOLHA = TF.TIPOFOLHA ")
                        .append(" LEFT OUTER JOIN RHFECHAMENTOCONTABIL FC ON FF.ENTIDADE = FC.ENTIDADE")
                        .append("  AND FF.ANOCOMPETENCIA = FC.ANOCOMPETENCIA ")
                        .append("  AND FF.MESCOMPETENCIA = FC.MESCOMPETENCIA")
                        .append("  AND FF.FECHAMENTOCONTABIL = FC.FECHAMENTOCONTABIL")
                        .append(" WHERE FF.ENTIDADE = ?")
                        .append(" AND FF.ANOCOMPETENCIA = ? AND FF.MESCOMPETENCIA = ?")
                        .append(" AND FF.MATRICULA = ? AND TF.TIPOFOLHA = ?");
                    // As in the totals query, a sequence of zero or less includes every
                    // calculation sequence.
                    if (EloNumberUtils.isBiggerThanZero(sequenciaCalculo)) {
                        // The sequence is appended as a literal, so the five bound markers keep
                        // their positions.
                        sql.append(" AND FF.SEQUENCIACALCULO = ").append(sequenciaCalculo);
                    }
                    // Values are rounded to two places before the filter, so amounts that round to
                    // 0.00 are left out. TIPO DESC lists earnings ('P') before deductions ('D').
                    sql.append(" AND EVE.TIPO IN('P','D') AND ROUND(FF.VALOR, 2) >= 0.01")
                        .append(" ORDER BY EVE.TIPO DESC, FF.EVENTO");

                    // Preparar o sql para montar o dados.
                    ps = conn.prepareStatement(sql.toString());

                    // Binding order matches the markers: entity, year, month, registration,
                    // payroll type.
                    int index = 1;
                    ps.setLong(index++, entidade);
                    ps.setLong(index++, anoCompetencia);
                    ps.setLong(index++, mesCompetencia);
                    ps.setLong(index++, matricula);
                    ps.setLong(index++, tipoFolha);

                    // Executando a consulta
                    rs = ps.executeQuery();

                    // Montando os dados.
                    while (rs.next()) {
                        RelSubHoleriteVO subHolerite = new RelSubHoleriteVO();
                        subHolerite.setEntidade(rs.getLong("ENTIDADE"));
                        subHolerite.setAno(rs.getLong("ANOCOMPETENCIA"));
                        subHolerite.setMes(rs.getLong("MESCOMPETENCIA"));
                        // This value comes from the joined RHTIPOFOLHA row, which the WHERE filter
                        // guarantees exists and equals the requested type.
                        subHolerite.setTipoFolha(rs.getLong("TIPOFOLHA"));
                        subHolerite.setMatricula(rs.getLong("MATRICULA"));
                        subHolerite.setCodigo(rs.getLong("EVENTO"));
                        subHolerite.setDescricao(rs.getString("DESCRICAO"));
                        subHolerite.setTipo(rs.getString("TIPO"));
                        // REFERENCIA is shown with grouping and two decimals in the default
                        // locale, e.g. 1234.5 becomes "1,234.50" under an English locale.
                        subHolerite.setPercentual(new DecimalFormat("#,##0.00").format(rs.getBigDecimal("REFERENCIA")));
                        // VALOR is already rounded to two decimals by the query.
                        subHolerite.setValor(rs.getBigDecimal("VALOR"));
                        // DATAPAGAMENTO comes from the accounting closure join, so it is null for
                        // entries not linked to a closure.
                        subHolerite.setDataPagamento(rs.getDate("DATAPAGAMENTO"));
                        subHolerite.setDefinicao(rs.getLong("DEFINICAO"));
                        lancamentos.add(subHolerite);
                    }
                } catch (SQLException e) {
                    // The exception is only logged here. The method then returns whatever rows
                    // were added before the failure, which may be none.
                    logger.error(e.getMessage(), e);
                } finally {
                    if (rs != null && !rs.isClosed()) {
                        rs.close();
                    }
                    if (ps != null && !ps.isClosed()) {
                        ps.close();
                    }
                }
            }
        });
        // An empty list means either that nothing matched or that the query failed.
        return lancamentos;
    }

    /**
     * Lists consigned loan installments for the MPPR receipt in one competence. The inner query
     * joins each month of RHEXERCICIOMES to the loans active in that month. A month counts when
     * its start lies between DATAINICIAL and DATAQUITACAO, or DATAFINAL when there is no quitação.
     * Only providers whose event has definition 23, 71, 72 or 77 and appears in the ficha
     * financeira for that month are kept. Rows with REGISTROHISTORICOCONVERSAO equal to 'S' or
     * null are left out by the <> comparison.
     */
    @Override
    public List<RelSubHoleriteConsignadoReciboMPPRVO> getListaConsignadoReciboMPPR(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia) {
        // The Work fills this list, and it is returned after doWork.
        final List<RelSubHoleriteConsignadoReciboMPPRVO> consignados = new ArrayList<>();
        this.getEloDaoSupport().doWork(new Work() {
            public void execute(Connection conn) throws SQLException {
                PreparedStatement ps = null;
                ResultSet rs = null;
                try {
                    StringBuilder sql = new StringBuilder();
                    // Each month of a loan gets an installment number from ROW_NUMBER, partitioned
                    // per employee, provider and loan and ordered by year and month. The
                    // competence filter sits in the outer query so numbering still counts from the
                    // loan's first matching month. Filtering inside would restart every loan at
                    // installment 1.
                    sql.append("SELECT X.ENTIDADE,")
                        .append("       X.ANOCOMPETENCIA,")
                        .append("       X.MESCOMPETENCIA,")
                        .append("       X.MATRICULA,")
                        .append("       X.EVENTO,")
                        .append("       X.DESC_EVENTO,")
                        .append("       X.DATAINICIAL,")
                        .append("       X.PARCELA,")
                        .append("       X.TOT_PARCELAS,")
                        .append("       X.VALORPARCELA,")
                        .append("       X.SALDO")
                        .append("  FROM (SELECT EM.ENTIDADE,")
                        .append("               EM.EXERCICIO ANOCOMPETENCIA,")
                        .append("               EM.MES MESCOMPETENCIA,")
                        .append("               CF.MATRICULA,")
                        .append("               FR.EVENTO,")
                        .append("               EV.DESCRICAO DESC_EVENTO,")
                        .append("               CF.DATAINICIAL,")
                        .append("               ROW_NUMBER () OVER (PARTITION BY CF.ENTIDADE, CF.MATRICULA, CF.FORNECEDOR, CF.CONSIGNADO")
                        .append("                                       ORDER BY CF.ENTIDADE, CF.MATRICULA, CF.FORNECEDOR, CF.CONSIGNADO, EM.EXERCICIO, EM.MES) PARCELA,")
                        .append("               CF.QUANTIDADEPARCELA TOT_PARCELAS,")
                        .append("               CF.VALORPARCELA,")
                        .append("               (COALESCE(CF.VALORLIBERADO,  CF.QUANTIDADEPARCELA * CF.VALORPARCELA) - (ROW_NUMBER () OVER (PARTITION BY CF.ENTIDADE, CF.MATRICULA, CF.FORNECEDOR, CF.CONSIGNADO")
                        .append("                                       ORDER BY CF.ENTIDADE, CF.MATRICULA, CF.FORNECEDOR, CF.CONSIGNADO, EM.EXERCICIO, EM.MES)) * CF.VALORPARCELA) SALDO") 
                        .append("          FROM RHEXERCICIOMES EM")
                        .append("          JOIN RHCONSIGNADOFUNCIONARIO CF")
                        .append("            ON EM.ENTIDADE = CF.ENTIDADE")
                        .append("           AND INICIOCOMPETENCIA(EM.EXERCICIO, EM.MES) BETWEEN CF.DATAINICIAL AND COALESCE(CF.DATAQUITACAO, CF.DATAFINAL)")
                        .append("          JOIN RHFORNECEDOR FR")
                        .append("            ON CF.ENTIDADE = FR.ENTIDADE")
                        .append("           AND CF.FORNECEDOR = FR.FORNECEDOR")
                        .append("          JOIN RHEVENTO EV")
                        .append("            ON FR.ENTIDADE = EV.ENTIDADE")
                        .append("           AND FR.EVENTO = EV.EVENTO")
                        .append("          JOIN RHFICHAFINANCEIRA FF")
                        .append("            ON CF.ENTIDADE = FF.ENTIDADE")
                        .append("           AND CF.MATRICULA = FF.MATRICULA")
                        .append("           AND EM.EXERCICIO = FF.ANOCOMPETENCIA")
                        .append("           AND EM.MES = FF.MESCOMPETENCIA")
                        .append("           AND FR.EVENTO = FF.EVENTO")
                        .append("         WHERE CF.ENTIDADE = :ENTIDADE")
                        .append("           AND CF.REGISTROHISTORICOCONVERSAO <> 'S'")
                        .append("           AND CF.MATRICULA = :MATRICULA")
                        .append("           AND FR.DEFINICAO IN (23,71,72,77))X")
                        .append(" WHERE INICIOCOMPETENCIA(X.ANOCOMPETENCIA, X.MESCOMPETENCIA) BETWEEN INICIOCOMPETENCIA(:ANOCOMPETENCIA, :MESCOMPETENCIA)")
                        .append("                                                                 AND FIMCOMPETENCIA(:ANOCOMPETENCIA, :MESCOMPETENCIA)");
                    // SALDO is the released value, or installments times installment value when
                    // nothing was released, minus PARCELA times the installment value. For
                    // example, 10 installments of 150 with no released value give 1500, and at
                    // PARCELA 3 the balance is 1500 - 450 = 1050.
                    ps = conn.prepareStatement(sql.toString());

                    // Parameters are bound by position in the order their markers appear: entity,
                    // registration, then year and month twice for the start and end of the
                    // competence. Reordering the SQL text means reordering these calls.
                    int index = 1;
                    ps.setLong(index++, entidade);
                    ps.setLong(index++, matricula);
                    ps.setLong(index++, anoCompetencia);
                    ps.setLong(index++, mesCompetencia);
                    ps.setLong(index++, anoCompetencia);
                    ps.setLong(index++, mesCompetencia);
                    rs = ps.executeQuery();

                    // Each matching ficha financeira row joins on its own. A month with two
                    // entries for the same event therefore gives two rows and moves PARCELA
                    // forward twice.
                    while (rs.next()) {
                        RelSubHoleriteConsignadoReciboMPPRVO subConsignadoReciboMPPR = new RelSubHoleriteConsignadoReciboMPPRVO();
                        subConsignadoReciboMPPR.setEntidade(rs.getLong("ENTIDADE"));
                        subConsignadoReciboMPPR.setAno(rs.getLong("ANOCOMPETENCIA"));
                        subConsignadoReciboMPPR.setMes(rs.getLong("MESCOMPETENCIA"));
                        subConsignadoReciboMPPR.setMatricula(rs.getLong("MATRICULA"));
                        subConsignadoReciboMPPR.setEvento(rs.getLong("EVENTO"));
                        subConsignadoReciboMPPR.setDescricaoEvento(rs.getString("DESC_EVENTO"));
                        subConsignadoReciboMPPR.setDataInicial(rs.getDate("DATAINICIAL"));
                        // PARCELA counts only months that have a matching entry, not calendar
                        // months since DATAINICIAL.
                        subConsignadoReciboMPPR.setParcela(rs.getLong("PARCELA"));
                        // TOT_PARCELAS is the contracted number of installments and is not checked
                        // against PARCELA.
                        subConsignadoReciboMPPR.setTotalParcelas(rs.getLong("TOT_PARCELAS"));
                        subConsignadoReciboMPPR.setValorParcela(rs.getBigDecimal("VALORPARCELA"));
                        subConsignadoReciboMPPR.setSaldo(rs.getBigDecimal("SALDO"));
                        consignados.add(subConsignadoReciboMPPR);
                    }
                } catch (SQLException e) {
                    // The exception is logged and not rethrown, so a failed query returns the rows
                    // read so far.
                    logger.error(e.getMessage(), e);
                } finally {
                    if (rs != null && !rs.isClosed()) {
                        rs.close();
                    }
                    if (ps != null && !ps.isClosed()) {
                        ps.close();
                    }
                }
            }
        });
        return consignados;
    }

    /**
     * Lists the pension beneficiary values of one registration for the MPPR receipt. Rows are
     * matched when their competence start falls between INICIOCOMPETENCIA and FIMCOMPETENCIA of
     * the requested year and month. The beneficiary's person supplies CPF and name.
     */
    @Override
    public List<RelSubHoleriteBeneficiarioReciboMPPRVO> getListaBeneficiarioReciboMPPR(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia) {
        // The Work fills this list, and it is returned after doWork.
        final List<RelSubHoleriteBeneficiarioReciboMPPRVO> beneficiarios = new ArrayList<>();
        this.getEloDaoSupport().doWork(new Work() {

            public void execute(Connection conn) throws SQLException {
                PreparedStatement ps = null;
                ResultSet rs = null;
                try {
                    StringBuilder sql = new StringBuilder();
                    // Left joins keep pension rows whose beneficiary or person is missing; CPF and
                    // name then come back null.
                    sql.append("SELECT PB.ENTIDADE,")
                        .append("       PB.MATRICULA,")
                        .append("       PB.ANOCOMPETENCIA,")
                        .append("       PB.MESCOMPETENCIA,")
                        .append("       P.CNPJ_CPF,")
                        .append("       P.NOME,")
                        .append("       PB.VALOR")
                        .append("  FROM RHPENSAOBENEFICIARIO PB")
                        .append("  LEFT JOIN RHBENEFICIARIO B")
                        .append("    ON PB.ENTIDADE = B.ENTIDADE")
                        .append("   AND PB.BENEFICIARIO = B.BENEFICIARIO")
                        .append("  LEFT JOIN PESSOA P")
                        .append("    ON B.PESSOA = P.PESSOA")
                        .append("  LEFT JOIN RHFUNCIONARIO F")
                        .append("    ON PB.ENTIDADE = F.ENTIDADE")
                        .append("   AND PB.MATRICULA = F.MATRICULA")
                        .append(" WHERE PB.ENTIDADE = :ENTIDADE")
                        .append("   AND PB.MATRICULA = :MATRICULA")
                        .append("   AND INICIOCOMPETENCIA(PB.ANOCOMPETENCIA, PB.MESCOMPETENCIA) BETWEEN INICIOCOMPETENCIA(:ANOCOMPETENCIA, :MESCOMPETENCIA)")
                        .append("                                                                   AND FIMCOMPETENCIA(:ANOCOMPETENCIA, :MESCOMPETENCIA)");
                    // The RHFUNCIONARIO join adds no column and no filter to the result.
                    ps = conn.prepareStatement(sql.toString());

                    // Same positional binding order as the loan query: entity, registration, then
                    // year and month twice.
                    int index = 1;
                    ps.setLong(index++, entidade);
                    ps.setLong(index++, matricula);
                    ps.setLong(index++, anoCompetencia);
                    ps.setLong(index++, mesCompetencia);
                    ps.setLong(index++, anoCompetencia);
                    ps.setLong(index++, mesCompetencia);
                    rs = ps.executeQuery();

                    // No ORDER BY is given, so rows arrive in whatever order the database returns
                    // them.
                    while (rs.next()) {
                        RelSubHoleriteBeneficiarioReciboMPPRVO subBeneficiarioReciboMPPR = new RelSubHoleriteBeneficiarioReciboMPPRVO();
                        subBeneficiarioReciboMPPR.setEntidade(rs.getLong("ENTIDADE"));
                        subBeneficiarioReciboMPPR.setMatricula(rs.getLong("MATRICULA"));
                        subBeneficiarioReciboMPPR.setAno(rs.getLong("ANOCOMPETENCIA"));
                        subBeneficiarioReciboMPPR.setMes(rs.getLong("MESCOMPETENCIA"));
                        // CNPJ_CPF and NOME are null when the beneficiary or person row is
                        // missing, and the VO receives null.
                        subBeneficiarioReciboMPPR.setCpf(rs.getString("CNPJ_CPF"));
                        subBeneficiarioReciboMPPR.setNome(rs.getString("NOME"));
                        subBeneficiarioReciboMPPR.setValor(rs.getBigDecimal("VALOR"));
                        beneficiarios.add(subBeneficiarioReciboMPPR);
                    }
                } catch (SQLException e) {
                    // A failure is only logged, so callers get a partial or empty list instead of
                    // an exception.
                    logger.error(e.getMessage(), e);
                } finally {
                    if (rs != null && !rs.isClosed()) {
                        rs.close();
                    }
                    if (ps != null && !ps.isClosed()) {
                        ps.close();
                    }
                }

            }
        });
        return beneficiarios;
    }

    /**
     * Feeds a cascading payslip picker: the query chosen depends on which of exercicio and
     * competencia are empty strings. A month given without a year reaches the third branch, where
     * Long.valueOf("") throws NumberFormatException. The selected values are scalar key columns,
     * grouped so each value appears once.
     */
    @Override
    public List<RhFichaFinanceiraEntity> getFiltroHolerite(Long entidade, Long matricula, String exercicio, String competencia, String paramExercicioInicio) {

        StringBuilder hql = new StringBuilder();
        // Drill-down by what is filled in. Neither given lists years from paramExercicioInicio on.
        // Only the year given lists months with situacao 1. The month given lists payroll types.
        // Both arguments must be non-null and numeric where parsed.
        if (exercicio.equals("") && competencia.equals("")) {
            // paramExercicioInicio is parsed only in this branch, so it must be numeric only when
            // both filters are empty.
            hql.append("select ff.id.anoCompetencia");
            hql.append(" from RhFichaFinanceira ff");
            hql.append(" where ff.id.entidade.id = " + entidade);
            hql.append(" and ff.id.matricula = " + matricula);
            // Years are listed newest first and never before paramExercicioInicio.
            hql.append(" and ff.id.anoCompetencia >= " + Long.valueOf(paramExercicioInicio));
            hql.append(" group by ff.id.anoCompetencia");
            hql.append(" order by ff.id.anoCompetencia desc");
        } else if (!exercicio.equals("") && competencia.equals("")) {
            // Months are listed newest first within the chosen year.
            hql.append("select ff.id.mesCompetencia");
            hql.append(" from RhFichaFinanceira ff");
            hql.append(" where ff.id.entidade.id = " + entidade);
            hql.append(" and ff.id.matricula = " + matricula);
            hql.append(" and ff.id.anoCompetencia = " + Long.valueOf(exercicio));
            // Only months with situacao 1 are offered, while the year and payroll type lists do
            // not filter on it.
            hql.append(" and ff.situacao = 1");
            hql.append(" group by ff.id.mesCompetencia");
            hql.append(" order by ff.id.mesCompetencia desc");
        } else if (!competencia.equals("")) {
            // Payroll types are listed in ascending order for the chosen year and month.
            hql.append("select ff.id.tipoFolha");
            hql.append(" from RhFichaFinanceira ff");
            hql.append(" where ff.id.entidade.id = " + entidade);
            hql.append(" and ff.id.matricula = " + matricula);
            hql.append(" and ff.id.anoCompetencia = " + Long.valueOf(exercicio));
            hql.append(" and ff.id.mesCompetencia = " + Long.valueOf(competencia));
            hql.append(" group by ff.id.tipoFolha");
            hql.append(" order by ff.id.tipoFolha");
        }
        // The three branches together cover every combination of empty and non-empty arguments, so
        // the HQL is never left empty.
        return findByHql(hql.toString(), null);
    }

    /**
     * Lists the distinct computed payrolls of one registration in one year for the grid. Each
     * result is an entity built from key fields only, so non-key properties are not filled by this
     * query. entidade must be non-null because its id is read.
     */
    @Override
    public List<RhFichaFinanceiraEntity> getFichaFinanceiraGrid(EntidadeEntity entidade, Long matricula, Long exercicio,boolean utilizaControleHolerite,boolean verificarFechamentoContabil) {

        StringBuilder hql = new StringBuilder();
        // The constructor expression needs RhFichaFinanceiraEntity to have a constructor taking
        // these six values in this order.
        hql.append("select new "
                + "br.com.ralronex.folha.domain.RhFichaFinanceiraEntity("
                + "ff.id.entidade, ff.id.matricula, "
                + "ff.id.anoCompetencia, ff.id.mesCompetencia, ff.id.tipoFolha, ff.id.sequenciaCalculo"
                + ")");

        hql.append(" from RhFichaFinanceira ff");
        hql.append(" where ff.id.entidade.id = " + entidade.getId());
        hql.append(" and ff.id.matricula = " + matricula);
        hql.append(" and ff.id.anoCompetencia = " + exercicio);
        // Entries must be linked to an accounting closure unless holerite control is in use and
        // closure verification is off.
        if (!utilizaControleHolerite || verificarFechamentoContabil){
            // Truth table: control off needs a closure; control on with verification on needs a
            // closure; control on with verification off shows entries with or without one.
            hql.append(" and ff.rhFechamentoContabil.id.fechamentoContabil is not null ");
        }
        // Grouping on the full key without aggregates collapses the event entries of each payroll
        // into one row.
        hql.append(" group by ff.id.entidade, ff.id.matricula, ff.id.anoCompetencia, ff.id.mesCompetencia, ff.id.tipoFolha, ff.id.sequenciaCalculo");
        // Within the year, months come newest first; the other keys ascend.
        hql.append(" order by ff.id.entidade.id, ff.id.matricula, ff.id.anoCompetencia, ff.id.mesCompetencia desc, ff.id.tipoFolha, ff.id.sequenciaCalculo");
        // The year and registration are inlined as text; exercicio prints as its numeric value.
        return findByHql(hql.toString(), null);
    }

    /**
     * Uses a criteria projection over the composite id's year property, so only the single maximum
     * is fetched and it is cast to Long.
     */
    @Override
    public Long carregarMaiorAnoCompetenciaAberto() {
        // The maximum is taken over every entity and registration; it is null when the table has
        // no rows.
        return (Long) findByCriteriaUniqueAny(DetachedCriteria.forClass(RhFichaFinanceiraEntity.class)
                .setProjection(Projections.max("id.anoCompetencia")));
    }

    /**
     * Looks up an entity parameter by its name. montarBaseRelHoleriteRhFichaFinaceira treats a
     * null result as the reducer being off.
     */
    private ParametroEntidadeEntity carregaParametroEntidade(Long entidade, String parametro) {
        return repositoryParametroEntidade.carregarParametroPorNome(entidade, parametro);
    }

    /**
     * Builds the payroll summary for one entity, competence and payroll type. It first reads the
     * Portal RH closure parameter and the payroll type description. It then runs one aggregate SQL
     * query and adds a FolhaPagamentoFuncionarioVO per registration to the VO's employee list.
     */
    @Override
    public FolhaPagamentoVO buscarDadosFolhaPagamento(Long entidade, Long ano, Long mes, Long tipoFolha) throws EValueRequired{
        // The entity is loaded from its id so the Portal RH parameter can be looked up for it; a
        // null parameter leaves the closure filter off.
        RhParametroPortalRhEntity parametroVerificarFechamentoContabil = repositoryRhParametroPortalRh.carregarParametroPortalRh(repositoryEntidadeAise.loadById(entidade),ParametroPortalRHEnum.CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA);
        FolhaPagamentoVO folhaPagamento = new FolhaPagamentoVO();
        folhaPagamento.setAno(ano);
        folhaPagamento.setMes(mes);

        // tipoFolha must be non-null because it is converted to text for the lookup.
        RhTipoFolhaEntity rhTipoFolha = repositoryRhTipoFolha.buscarRhTipoFolha(entidade,tipoFolha.toString());
        folhaPagamento.setTipoFolha(tipoFolha);
        // The payroll type must exist for the entity, since its description is read without a null
        // check.
        folhaPagamento.setTipoFolhaDescricao(rhTipoFolha.getDescricao());

        // Inner joins drop entries without an employee, a person, or an earnings or deduction
        // event. Totals are one row per registration and name, ordered by name.
        String sql = "  select f.matricula,"
                + "          p.nome,"
                + "          sum(case ev.tipo when 'P' then ff.valor else 0 end) proventos,"
                + "          sum(case ev.tipo when 'D' then ff.valor else 0 end) descontos"
                + "      from rhfichafinanceira ff"
                + "     inner join rhfuncionario f on ff.entidade = f.entidade"
                + "                               and ff.matricula = f.matricula"
                + "     inner join rhevento ev on ev.entidade = ff.entidade"
                + "                           and ev.evento = ff.evento"
                + "                           and ev.tipo in('P', 'D')"
                + "     inner join pessoa p on f.pessoa = p.pessoa"
                + "   where ff.entidade = " + entidade
                + "    and ff.anocompetencia = " + ano
                + "    and ff.mescompetencia = " + mes
                + "    and ff.tipofolha = " + tipoFolha;
        // The closure filter applies only when the entity's Portal RH parameter is present and set
        // to yes.
        if (Objects.nonNull(parametroVerificarFechamentoContabil) && SimNaoEnum.equalSim(parametroVerificarFechamentoContabil.getValor())) {
            // The leading space keeps this clause separate from the last WHERE condition in the
            // concatenated text.
            sql += " and ff.fechamentocontabil is not null ";
        }
        // Grouping by both registration and name gives one total row per employee, ordered
        // alphabetically by name.
        sql += "  group by f.matricula, p.nome"
            + "    order by p.nome ";

        // The result set is closed by try-with-resources. A failure is logged and rethrown as an
        // unchecked exception.
        try (ResultSet resultSet = EloSqlUtils.executeQuery(sql )) {
            // Columns are read by position, so they must stay in select order: registration, name,
            // earnings, deductions.
            while (resultSet.next()) {
                // Employees are added to the list that getFuncionarios returns, so that getter
                // must hand back the VO's own modifiable list.
                folhaPagamento.getFuncionarios().add(new FolhaPagamentoFuncionarioVO(resultSet.getLong(1), resultSet.getString(2), resultSet.getBigDecimal(3), resultSet.getBigDecimal(4)));
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any failure, including a checked SQLException, is wrapped in IllegalStateException,
            // so callers do not need to catch SQLException.
            throw new IllegalStateException(e.getMessage(), e);
        }
        // The VO keeps its year, month and type fields even when no employee matched, in which
        // case its employee list has no entries.
        return folhaPagamento;
    }
}
