/*
 * Declares lookups for RhFuncionarioEntity by entidade with a matricula or a CPF, lists of staff
 * by lotacao, and PeriodoAquisitivoVO results. Several list queries return RhFuncionarioVO. Many
 * methods declare SQLException. carregarVDadosFuncionario hands back a raw java.sql.ResultSet
 * instead of mapped objects, and flush is exposed too.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhModeloLotacaoEntity;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public interface RepositoryRhFuncionario extends RepositoryDef{

    RhFuncionarioEntity load(Long entidade, Long matricula);

    /**
     * Returns a list rather than one entity for a CPF within an entidade.
     */
    List<RhFuncionarioEntity> consultarRhFuncionarioPorCpf(Long entidade, String cpf);



    /**
     * matricula is a String here, unlike load.
     */
    RhFuncionarioEntity consultarRhFuncionarioPorMatricula( Long entidade, String matricula );

    RelMasterHoleriteVO montarBaseRelHoleriteRhFuncionario(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia);

    /**
     * Uses the same (Long entidade, String cpf) key as consultarRhFuncionarioPorCpf.
     */
    List<RhFuncionarioEntity> carregarFuncionariosNaoDemtidos(Long entidade, String cpf);


    List<RhLotacaoResponsavelEntity> carregarResponsavelLotacao(RhFuncionarioEntity rhFuncionarioEntity);

    List<RhFuncionarioEntity> carregarFuncionariosDaLotacao(RhLotacaoEntity lotacao, RhFuncionarioEntity rhFuncionarioEntity, boolean ignorarDefinicoesClasse);

    public void flush();

    /**
     * Declares SQLException, the same signature shape as carregarPeriodoAquisitivoLicencaPremio.
     */
    PeriodoAquisitivoVO carregarPeriodoAquisitivo(RhFuncionarioEntity rhFuncionarioEntity) throws SQLException;

    List<RhFuncionarioVO> carregarFuncionarios();

    /**
     * Overload of the no-argument carregarFuncionarios that takes an RhFuncionarioVO argument.
     */
    List<RhFuncionarioVO> carregarFuncionarios( RhFuncionarioVO rhFuncionarioVO );

    PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremio(RhFuncionarioEntity rhFuncionarioEntity) throws SQLException;

    List<RhLotacaoResponsavelEntity> carregarResponsaveisLotacao(RhFuncionarioEntity rhFuncionarioEntity);

    RhModeloLotacaoEntity buscarModeloLotacaoVigente(String exercicio);

    List<RhLotacaoResponsavelEntity> carregarResponsaveisLotacoesUmNivelAbaixo(RhLotacaoEntity lotacao);

    /**
     * Takes a primitive long entidade, so null cannot be passed here, unlike load.
     */
    List<RhFuncionarioEntity> carregarFuncionariosAvaliacao(long entidade, String tipoConsulta);

    /**
     * Returns a java.sql.ResultSet rather than entities or VOs, so callers read its columns
     * through the JDBC API.
     */
    ResultSet carregarVDadosFuncionario(long entidade, long matricula);

    List<RhFuncionarioVO> carregarEstagiarios(RhFuncionarioVO rhFuncionarioVO) throws SQLException;

    List<RhFuncionarioVO> carregarFuncionariosDesigna(RhFuncionarioEntity rhFuncionario) throws SQLException;

    List<RhFuncionarioVO> carregarFuncionariosAusentes(RhFuncionarioEntity rhFuncionario) throws SQLException;

    /**
     * Takes no arguments and declares SQLException, unlike carregarFuncionarios().
     */
    List<RhFuncionarioVO> carregarRhFuncionario() throws SQLException;

    /**
     * Keyed by matricula alone, with no entidade parameter.
     */
    RhFuncionarioVO responsavelLotacao(Long matricula) throws SQLException;

	List<RhFuncionarioEntity> carregarFuncionariosPorLotacao(RhLotacaoEntity lotacao);

	/**
	 * Takes an EntidadeAiseEntity rather than a Long entidade, together with a boolean ativos
	 * flag.
	 */
	List<RhFuncionarioVO> carregarMembros(EntidadeAiseEntity entidadeAiseEntity, boolean ativos);
	
    List<RhFuncionarioVO> findFuncionariosByFiltroFuncionarioMembro(FiltroFuncionarioMembroVO filtroFuncionarioMembro);

    /**
     * Parameter order is entidade then matricula, as in load.
     */
    RhFuncionarioVO carregarRhFuncionarioVO(Long entidade, Long matricula);

}
