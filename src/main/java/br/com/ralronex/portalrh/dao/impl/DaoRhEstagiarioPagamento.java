/*
 * Reads RhEstagiarioPagamento records of one entity for the payslip screens: the distinct
 * competence years, the payment grid of one year, and a per-estagiário totals summary of one
 * payroll. The two list queries are HQL over the mapped payment entity. The summary runs native
 * SQL through EloSqlUtils and fills a FolhaPagamentoVO. Whether only rows in situation 'F' count
 * is decided in the grid by two boolean flags from the caller, and in the summary by a portal
 * parameter read on each call.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoPK;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiarioPagamento;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoFolha;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.sql.ResultSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
@Repository("repositoryRhEstagiarioPagamento")
public class DaoRhEstagiarioPagamento
        extends DaoSequenciaHibernate<RhEstagiarioPagamentoEntity, RhEstagiarioPagamentoPK>
    implements RepositoryRhEstagiarioPagamento {

    private static final long serialVersionUID = 1L;

    // Finds the payroll type whose description becomes the summary header.
    @Resource
    private RepositoryRhTipoFolha               repositoryRhTipoFolha;
    // Loads the entity by id so that the portal parameter can be read for it.
    @Resource
    private RepositoryEntidadeAise              repositoryEntidadeAise;
    // Supplies the parameter that decides whether the summary counts only rows in situation 'F'.
    @Resource
    private RepositoryRhParametroPortalRh       repositoryRhParametroPortalRh;

    /**
     * Construtor padrão.
     */
    public DaoRhEstagiarioPagamento() {
        super(RhEstagiarioPagamentoEntity.class);
    }

    /**
     * Método responsável por carregar os exercícios do holerite, filtrando pelo código do estagiário, a
     * partir de um exercício inicial.
     *
     * @param entidade
     * @param codigo
     * @param exercicio
     * @param competencia
     * @return
     */
    @Override
    public List<?> getFiltroHolerite(Long entidade, Long codigo, String exercicio, String competencia, String paramExercicioInicio) {
        // Returns each distinct anoCompetencia from paramExercicioInicio onward for this entity
        // and estagiário, newest first. The group by collapses the monthly rows of a year into one
        // value, so payments in 2022 and 2023 with a start of 2022 give [2023, 2022].
        StringBuilder str = new StringBuilder();
        str.append("select ep.id.anoCompetencia");
        str.append(" from RhEstagiarioPagamento ep");
        str.append(" where ep.id.rhTipoFolha.id.entidade.id = " + entidade);
        str.append(" and ep.id.estagiario = " + codigo);
        // paramExercicioInicio must be numeric text, since Long.valueOf throws
        // NumberFormatException otherwise, null included.
        str.append(" and ep.id.anoCompetencia >= " + Long.valueOf(paramExercicioInicio));
        str.append(" group by ep.id.anoCompetencia");
        str.append(" order by ep.id.anoCompetencia desc");
        return this.findByHql(str.toString(), null);
    }

    /**
     * Método repontável por listar os holerites <strong>ordenados</strong>.
     *
     * @param entidade
     * @param matricula
     * @param exercicio
     * @return
     */
    @Override
    public List<RhEstagiarioPagamentoEntity> getEstagiarioPagamentoGrid(Long entidade, Long matricula, Long exercicio, boolean utilizaControleHolerite, boolean verificarFechamentoContabil) {
        // Lists every payment row of one estagiário in one year, with the latest month first and,
        // within a month, ordered by payroll type and reference.
        StringBuilder str = new StringBuilder();

        str.append("select ep");
        str.append(" from RhEstagiarioPagamento ep");
        str.append(" where ep.id.rhTipoFolha.id.entidade.id = " + entidade);
        str.append(" and ep.id.estagiario = " + matricula);
        str.append(" and ep.id.anoCompetencia = " + exercicio);

        // Only rows in situation 'F' are listed unless holerite control is on and the
        // accounting-close check is off. The flag pairs (false, any) and (true, true) filter,
        // while (true, false) shows every situation.
        if (!utilizaControleHolerite || verificarFechamentoContabil) {
            str.append(" and ep.situacao = 'F' ");
        }

        str.append(" order by ep.id.rhTipoFolha.id.entidade.id, ep.id.estagiario, ep.id.anoCompetencia, ep.id.mesCompetencia desc, ");
        str.append(" ep.id.rhTipoFolha.id.tipoFolha, ep.id.rhTipoFolha.referencia ");

        return this.findByHql(str.toString(), null);
    }

    /**
     * 
     * @param entidade
     * @param ano
     * @param mes
     * @param tipoFolha
     * @return
     * @throws EValueRequired
     */
    @Override
    public FolhaPagamentoVO buscarDadosFolhaPagamento(Long entidade, Long ano, Long mes, Long tipoFolha) throws EValueRequired {

        // The parameter may be absent, and a null result is handled below like a value other than
        // Sim: no situation filter is added.
        RhParametroPortalRhEntity parametroVerificarFechamentoContabil = repositoryRhParametroPortalRh.carregarParametroPortalRh(repositoryEntidadeAise.loadById(entidade),
                ParametroPortalRHEnum.CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA);

        FolhaPagamentoVO folhaPagamento = new FolhaPagamentoVO();
        folhaPagamento.setAno(ano);
        folhaPagamento.setMes(mes);
        // tipoFolha is passed as text and must be non-null, because toString is called on it.
        RhTipoFolhaEntity rhTipoFolha = repositoryRhTipoFolha.buscarRhTipoFolha(entidade, tipoFolha.toString());
        folhaPagamento.setTipoFolha(tipoFolha);
        folhaPagamento.setTipoFolhaDescricao(rhTipoFolha.getDescricao());

        // Sums each estagiário's event values into proventos ('P') and descontos ('D'). The join
        // condition on ev.tipo drops events of any other type, so a person with only such events
        // yields no row. For example, events P 1000 and D 150 give one row with 1000 and 150.
        String sql = 
 " select e.estagiario,          p.nome,          sum(case ev.tipo when 'P' then ep.valor else 0 end) proventos,          sum(case ev.tipo when 'D' then ep.valor else 0 end) descontos      from rhestagiariopagamento ep     inner join rhestagiario e on ep.entidade = e.entidade                              and ep.estagiario = e.estagiario     inner join rhevento ev on ev.evento = ep.evento                           and ev.tipo in('P', 'D')     inner join pessoa p on e.pessoa = p.pessoa "
        + " where ep.entidade = " + entidade
        + "    and ep.anocompetencia = " + ano
        + "    and ep.mescompetencia = " + mes
        + "    and ep.tipofolha = " + tipoFolha;
        if (Objects.nonNull(parametroVerificarFechamentoContabil) && SimNaoEnum.equalSim(parametroVerificarFechamentoContabil.getValor())) {
            sql += " and ep.situacao = 'F' ";

        }
        // Grouping by both estagiário and name gives one row per person, and ordering by name
        // fixes the order of the funcionarios list.
        sql +=
  " group by e.estagiario, p.nome    order by p.nome ";

        // The ResultSet is closed on every path. On any failure the error is logged and rethrown
        // as an unchecked exception.
        try (ResultSet resultSet = EloSqlUtils.executeQuery(sql)) {
            while (resultSet.next()) {
                // Columns are read by position to match the select list: 1 id, 2 name, 3
                // proventos, 4 descontos.
                folhaPagamento.getFuncionarios().add(new FolhaPagamentoFuncionarioVO(resultSet.getLong(1), resultSet.getString(2), resultSet.getBigDecimal(3),
                        resultSet.getBigDecimal(4)));
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new IllegalStateException(e.getMessage(), e);
        }

        return folhaPagamento;
    }
}
