/*
 * Declares the service contract around RhRequisicaoEntity. It has queries that take one employee
 * or a list of them and return request lists or booleans, lookups of request types and their flow
 * entries, two creation overloads, and a save with an optional validation pass. It also has void
 * steps that act on an existing request. Throws clauses appear only on the two configuration
 * lookups and on salvar, so every other method reports failure, if at all, without a declared
 * exception.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.folha.enumerator.TipoRequisicaoEnum;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.portalrh.controller.LoginController;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ConfiguracaoFeriasException;
import br.com.ralronex.portalrh.exception.ConfiguracaoLicencaPremioException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;

import java.util.Date;
import java.util.List;

public interface SrvRequisicoes {

	List<RhRequisicaoEntity> carregarRequisicoesDosFuncionarios(List<RhFuncionarioEntity> funcionarios);

	/**
	 * Returns a boolean, not a list, despite the "carregar" prefix.
	 */
	boolean carregarRequisicoesEmAbertoPorTipoMatricula(RhFuncionarioEntity funcionario, RhTipoRequisicaoEntity tipo);

	/**
	 * Has the same single-employee, boolean-returning signature as
	 * existeRequisicoesPendentesDeAnalise below, so only the method name tells the two apart at a
	 * call site.
	 */
	boolean existeRequisicoesDosSubordinadosPendentesDeAnalise(RhFuncionarioEntity responsavel);

	RhTipoRequisicaoEntity carregarPorId(RhTipoRequisicaoPK rhTipoRequisicaoPK);

	RhFeriasEntity carregarConfiguracaoFerias(RhFuncionarioEntity funcionario) throws FuncionarioNaoSelecionadoException, ConfiguracaoFeriasException;

	/**
	 * Unlike the vacation lookup, this takes the request type's licencaPremio as a Long and also
	 * declares ParametroException.
	 */
	RhLicencaPremioEntity carregarConfiguracaoLicencaPremio(RhFuncionarioEntity funcionario, Long licencaPremio) throws FuncionarioNaoSelecionadoException, ConfiguracaoLicencaPremioException, ParametroException;

	RhRequisicaoEntity load(RhRequisicaoPK id);

	List<RhRequisicaoEntity> carregarRequisicoesSolicitadas(RhFuncionarioEntity responsavel);

	/**
	 * Identifies the request type by TipoRequisicaoEnum. The overload below takes a Long in the
	 * same fifth position, with the other six parameters identical in order. The compiler picks
	 * the overload from the fifth argument's static type.
	 */
	RhRequisicaoEntity criarRequisicao(Date data, RhFuncionarioEntity responsavel, Date dataInicio, Date dataFim, TipoRequisicaoEnum tipo, String observacoes, byte[] anexo);

	RhRequisicaoEntity criarRequisicao(Date data, RhFuncionarioEntity responsavel, Date dataInicio, Date dataFim, Long tipo, String observacoes, byte[] anexo);

	/**
	 * This is the only save in this contract that declares ValidacaoException. The
	 * executarValidacoes flag is passed straight through to the implementation.
	 */
	RhRequisicaoEntity salvar(RhRequisicaoEntity rhRequisicao, DadosPeriodoAquisitivo dadosPeriodo, DadosConfiguracaoPeriodoAquisitivo dadosConfiguracao, boolean executarValidacoes) throws ValidacaoException;

	void autorizarRequisicaoSuperiorSemSuperior(RhRequisicaoEntity requisicao);

	boolean existeRequisicoesPendentesDeAnalise(RhFuncionarioEntity responsavel);

	void notificarEnvolvidos(RhRequisicaoEntity rhRequisicao);

	/**
	 * The only method here whose parameters include a controller type, which ties this service
	 * contract to LoginController.
	 */
	boolean existeNovosTramitesRequisicoesAposUltimoAcesso(RhFuncionarioEntity responsavel, LoginController loginController);

	/**
	 * Takes RhTipoRequisicaoPK, the same key class carregarPorId uses, despite the parameter name
	 * requisicao.
	 */
	List<RhTipoRequisicaoFluxoEntity> carregarFluxoTipoRequisicao(RhTipoRequisicaoPK requisicao);

	/**
	 * Returns a boxed Long, so the result may be null, and unboxing it into a primitive would then
	 * throw NullPointerException.
	 */
	Long responsavelProximoTramite(RhRequisicaoPK requisicao);

	/**
	 * Takes RhFuncionarioVO objects, whereas carregarRequisicoesDosFuncionarios takes
	 * RhFuncionarioEntity.
	 */
	List<RhRequisicaoEntity> carregarRequisicoesHieraquia(List<RhFuncionarioVO> listaFuncionarioVO);

	RhReqPortalRhInfoGenerica salvarCamposGenericos(RhReqPortalRhInfoGenerica rhReqPortalRhInfoGenericas);

}
