/*
 * Answers questions about an employee: loading by entity and matrícula, whether they lead any
 * lotação, whether the parent of their lotação has a responsible, and whether they head any
 * regional grouping. It also turns one row of employee data into a map of template variables keyed
 * as $[COLUMN], with date columns formatted for display.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhAgrupamento;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.service.SrvFuncionario;
import br.com.ralronex.util.list.EloListUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Objects;

import javax.annotation.Resource;

@EloService("srvFuncionario")
public class SrvFuncionarioImpl implements SrvFuncionario {

    @Resource
    private RepositoryRhFuncionario repositoryRhFuncionario;
    @Resource
    private RepositoryRhLotacao repositoryRhLotacao;
    @Resource
    private RepositoryRhAgrupamento repositoryRhAgrupamento;

    @Override
    public RhFuncionarioEntity carregarFuncionarioPorEntidadeMatricula(Long entidade, Long matricula) {
        return repositoryRhFuncionario.load(entidade, matricula);
    }

    @Override
    public boolean isSuperior(RhFuncionarioEntity funcionario) {
        return repositoryRhLotacao.isFuncionarioResponsavelAlgumaLotacao(funcionario);
    }

    /**
     * Looks one level up. The employee's own lotação is not checked, only whether its parent has a
     * responsible registered. No lotação or no parent gives false.
     */
    @Override
    public boolean hasSuperior(RhFuncionarioEntity funcionario) {
        RhLotacaoEntity lotacao = funcionario.getLotacao();
        if (Objects.nonNull(lotacao)) {
            RhLotacaoEntity lotacaoPai = lotacao.getLotacaoPai();
            if (Objects.nonNull(lotacaoPai)) {
                RhLotacaoResponsavelEntity lotacaoResponsavel = repositoryRhLotacao.carregarLotacaoResponsavelPorLotacao(lotacaoPai);
                return Objects.nonNull(lotacaoResponsavel);
            }
        }

        return false;
    }

    /**
     * Each column of the first row becomes one entry, so a column nome with value X gives $[NOME]
     * mapped to X. On a SQLException the stack trace is printed and the map built so far is
     * returned, possibly empty. The result set and its statement are closed on exit either way.
     */
    @Override
    public HashMap<String, String> carregarVDadosFuncionario(long entidade, long matricula) {

        HashMap<String, String> variaveis = new HashMap<>();

        try (ResultSet rs = repositoryRhFuncionario.carregarVDadosFuncionario(entidade, matricula);
             Statement statement = rs.getStatement()) {
            ResultSetMetaData resultSetMetaData = rs.getMetaData();
            rs.next();
            for (Integer i = 1; i <= resultSetMetaData.getColumnCount(); i++) {
                // Only columns whose type name is exactly date, compared case-sensitively, go
                // through UtilsController.formatarData. Every other column, timestamps included,
                // is read as a string.
                if (resultSetMetaData.getColumnTypeName(i).equals("date")) {
                    variaveis.put(montarVariavel(resultSetMetaData.getColumnName(i).toUpperCase()), UtilsController.formatarData(rs.getDate(i)));
                } else {
                    variaveis.put(montarVariavel(resultSetMetaData.getColumnName(i).toUpperCase()), rs.getString(i));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return variaveis;
    }

    /**
     * True when the employee is responsible for at least one regional grouping.
     */
    @Override
    public Boolean isCoordenadorAdministrativo(RhFuncionarioEntity funcionario) {
        return !EloListUtils.safeIsEmpty(repositoryRhAgrupamento.getListaIDAgrupamentoRegionalByfuncionarioResponsavel(funcionario));
    }

    @Override
    public RhFuncionarioVO carregarRhFuncionarioVO(long entidade, long matricula) {
        return repositoryRhFuncionario.carregarRhFuncionarioVO(entidade, matricula);
    }

    /**
     * Wraps a field name as a template placeholder, so NOME becomes $[NOME].
     */
    private String montarVariavel(String nomeCampo) {
        StringBuilder string = new StringBuilder("$[").append(nomeCampo).append("]");
        return string.toString();
    }
}
