/*
 * Declares the contract around RhAvaliacaoDesempenhoMovimentacaoEntity. It has loaders that take a
 * FiltroAvaliacaoDesempenho and return entity or AvaliacaoPeriodicaVO lists. It has step methods
 * that take the entity with a TramiteAvaliacaoVO, some also a list of RhObservacaoResposta. It
 * also has boolean checks on the session employee. adicionarTramite is the only method that takes
 * a SituacaoAvaliacao and returns a RhAvaliacaoDesempenhoTramiteEntity. Most step methods are
 * void, so a caller that needs the outcome reads the entity it passed in or loads it again.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoTramiteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.Date;
import java.util.List;

public interface SrvRhAvaliacaoDesempenhoMovimentacao {

	RhAvaliacaoDesempenhoMovimentacaoEntity carregar(Long id);

	/**
	 * Returns nothing, so whatever it loads is not handed back as a value.
	 */
	void carregarRespostasFuncionarioAvaliado(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacaoSelecionada);

	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoMudancaDeLotacao(FiltroAvaliacaoDesempenho filtro);

	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoMudancaDeSuperior(FiltroAvaliacaoDesempenho filtro);

	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesDesempenhoEstagioProbatorio(FiltroAvaliacaoDesempenho filtro);

	/**
	 * Unlike the three loaders above, which return entity lists, this returns AvaliacaoPeriodicaVO
	 * objects. carregarAvaliacoesDesempenhoAvaliacaoPeriodicaChefiaHierarquica takes the same
	 * filter type and returns the same VO type.
	 */
	List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro);

	void salvarRespostasQuestionario(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

	/**
	 * Declares ValidacaoException, while salvarRespostasQuestionario above declares none, so only
	 * this method can report a rejection through that checked type.
	 */
	void validarRespostasFuncionario(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramiteAvaliacaoVO) throws ValidacaoException;

	RhAvaliacaoDesempenhoTramiteEntity adicionarTramite(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao, SituacaoAvaliacao situacao, RhFuncionarioEntity rhFuncionario, TramiteAvaliacaoVO tramiteAvaliacaoVO);

	/**
	 * The only superior step method without a throws clause. superiorResponderEnviarAvaliacao
	 * below takes the same two arguments but declares ValidacaoException.
	 */
	void superiorResponderAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramiteAvaliacaoVO);

	void superiorResponderEnviarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramiteAvaliacaoVO) throws ValidacaoException;

	void servidorAceitarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramiteAvaliacaoVO) throws ValidacaoException;

	/**
	 * Differs from servidorAceitarAvaliacaoSuperior only by the extra RhObservacaoResposta list.
	 */
	void servidorRecusarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramiteAvaliacaoVO, List<RhObservacaoResposta> listaObservacaoResposta) throws ValidacaoException;

	void superiorImediatoValidarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramiteAvaliacaoVO) throws ValidacaoException;

	/**
	 * This method and the next two take only the evaluation, with no TramiteAvaliacaoVO, unlike
	 * the step methods above.
	 */
	void validarAvaliacaoEstagioSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws ValidacaoException;

	void validarAvaliacaoEstagioAvaliado(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws ValidacaoException;

	void reabrirAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws ValidacaoException;

	boolean hasAvaliacaoDesempenho(FiltroAvaliacaoDesempenho filtro);

	/**
	 * Each boolean check from here down to isMembroComissaoAvaliacaoVigente takes the session
	 * employee and declares no exception.
	 */
	boolean superiorImediatoPossuiAvaliacaoParaAceitar(RhFuncionarioEntity funcionarioSessao);

	boolean superiorPossuiAvaliacaoParaResponder(RhFuncionarioEntity funcionarioSessao);

	boolean comissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada(RhFuncionarioEntity funcionarioSessao);

	boolean comissaoAvaliacaoPossuiAvaliacaoNaoAceita(RhFuncionarioEntity funcionarioSessao);

	boolean servidorPossuiAvaliacaoAguardandoAceitacao(RhFuncionarioEntity funcionarioSessao);

	boolean servidorPossuiAvaliacaoAguardandoAssinatura(RhFuncionarioEntity funcionarioSessao);

	boolean isMembroComissaoAvaliacaoVigente(RhFuncionarioEntity funcionarioSessao);

	/**
	 * Returns a boxed Integer, which may be null, and is keyed by an entity id rather than by an
	 * evaluation.
	 */
	Integer buscarPeriodoQuestionario(Long idEntidade) throws ValidacaoException;

	/**
	 * Returns an entity of its argument's type and, unlike the step methods, takes no
	 * TramiteAvaliacaoVO and declares no exception.
	 */
	RhAvaliacaoDesempenhoMovimentacaoEntity saveOrUpdate(RhAvaliacaoDesempenhoMovimentacaoEntity entity);

	boolean chefiaLinhaHierarquicaPodeAvaliar(RhFuncionarioEntity funcionarioSessao);

	/**
	 * Uses the same parameter types as salvarObservacoesRespostas minus the employee, but puts the
	 * observation list before the TramiteAvaliacaoVO. servidorRecusarAvaliacaoSuperior puts it
	 * after. Arguments cannot be copied between these calls without reordering.
	 */
	void chefiaHierarquicaFinalizarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, List<RhObservacaoResposta> listaObservacaoResposta, TramiteAvaliacaoVO tramiteAvaliacaoVO) throws ValidacaoException;

	List<AvaliacaoPeriodicaVO> carregarAvaliacoesDesempenhoAvaliacaoPeriodicaChefiaHierarquica(FiltroAvaliacaoDesempenho filtro);

	boolean possuiAutoAvaliacao(RhFuncionarioEntity rhFuncionario);

	/**
	 * Takes an evaluation rather than a filter, and returns a list of the same entity type.
	 */
	List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesEstagioRealizadas(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacaoEstagioSelecionada);

	boolean possuiAvaliacaoEquipePendente(RhFuncionarioEntity rhFuncionario);

	void salvarObservacoesRespostas(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, RhFuncionarioEntity rhFuncionario, TramiteAvaliacaoVO tramiteAvaliacaoVO, List<RhObservacaoResposta> listaObservacaoResposta) throws ValidacaoException;

	List<AvaliacaoObservacaoVO> listarRespostasObservacoes(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

	/**
	 * Takes a mutable java.util.Date and declares no exception.
	 */
	void alterarDataFinal(RhAvaliacaoDesempenhoMovimentacaoEntity entity, Date novaData);

}
