/*
 * Declares read queries over one employee's records. Each takes an RhFuncionarioEntity and returns
 * either a single entity or a List. Most return domain entities, but carregaAfastamentoLotacao and
 * carregarLicencaPremioComSaldo return VO types instead. Three queries take an extra narrowing
 * argument: two Dates or a String. No method here writes.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.DadosAtuaisFuncionarioEntity;
import br.com.ralronex.folha.domain.FuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.LicencaAfastamentoOutrasEntity;
import br.com.ralronex.folha.domain.LicencaTratamentoSaudeEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalComissoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLicencaPremioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLotacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalMovimentacaoComissionadoEntity;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.Date;
import java.util.List;

public interface RepositoryVidaFuncional extends RepositoryDef {

    DadosAtuaisFuncionarioEntity carregarDadosAtuaisFuncionario(RhFuncionarioEntity funcionarioEntity);

    List<LicencaTratamentoSaudeEntity> carregarLicencaTratamentoSaude(RhFuncionarioEntity funcionario);

    List<LicencaAfastamentoOutrasEntity> carregarLicencaAfastamentoOutras(RhFuncionarioEntity funcionario);

    /**
     * Along with carregarDadosAtuaisFuncionario, this is one of only two queries that return a
     * single entity instead of a List.
     */
    FuncaoGratificadaEntity carregarFuncaoGratificada(RhFuncionarioEntity funcionario);

    List<VidaFuncionalFeriasEntity> carregarFerias(RhFuncionarioEntity funcionario);

    List<VidaFuncionalLicencaPremioEntity> carregarLicencaPremio(RhFuncionarioEntity funcionario);

    /**
     * Leaves are searched between inicio and fim, and the caller computes both dates.
     * Pass the end date second.
     */
    List<AfastamentosFuncionarioVO> carregaAfastamentoLotacao(RhFuncionarioEntity responsavel, Date inicio, Date fim);

    /**
     * The formation type travels as a String and narrows the courses returned.
     */
    List<VidaFuncionalFormacoesEntity> carregarCursosFormacoes(RhFuncionarioEntity funcionario, String tipoFormacao);

    List<VidaFuncionalComissoesEntity> carregarComissoes(RhFuncionarioEntity funcionario);

    List<VidaFuncionalLotacoesEntity> carregarLotacoes(RhFuncionarioEntity funcionario);

    /**
     * opcaoGratificacao is a free String, like tipoFormacao in carregarCursosFormacoes, so the
     * implementation decides which values it accepts.
     */
    List<VidaFuncionalFuncaoGratificadaEntity> carregarFuncoesGratificadas(RhFuncionarioEntity funcionario, String opcaoGratificacao);

    List<VidaFuncionalMovimentacaoComissionadoEntity> carregarMovimentacoesComissionados(RhFuncionarioEntity funcionario);

    /**
     * Takes the same argument as carregarLicencaPremio but returns LicencaPremioVO instead of
     * VidaFuncionalLicencaPremioEntity, so the two results can't be swapped.
     */
    List<LicencaPremioVO> carregarLicencaPremioComSaldo(RhFuncionarioEntity funcionarioEntity);
}
