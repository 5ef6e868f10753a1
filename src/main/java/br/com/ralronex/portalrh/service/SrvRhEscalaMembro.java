/*
 * Declares operations over RhEscalaMembroEntity, mostly keyed by Long entidade and matricula
 * values. These cover lookups, single and batch saves, validations, saldo processing, an email
 * step and a PlantaoExtratoVO statement. Every save and validation declares ValidacaoException or
 * RequisicaoException.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;

import com.google.gson.JsonObject;

import java.util.List;

public interface SrvRhEscalaMembro {
	
	/**
	 * entidade and matricula are both Long, so swapping them still compiles.
	 */
	List<RhEscalaMembroEntity> findAllByMatricula(Long entidade, Long matricula, boolean somenteComSaldo);
	/**
	 * Returns Gson's JsonObject and, unlike its SrvRhEscalaFerias counterpart, declares
	 * BaseException.
	 */
	JsonObject processarRequisicaoEscalaMembro(Long entidade, Long codigoRequisicao) throws BaseException;
	void salvarEscala(RhEscalaMembroEntity escalaMembro) throws RequisicaoException, ValidacaoException;
	/**
	 * The list overload adds BaseException to its throws clause, so a batch caller handles one
	 * more exception type than a single-entity caller.
	 */
	void salvarEscala(List<RhEscalaMembroEntity> escalas) throws RequisicaoException, ValidacaoException, BaseException;
	List<PlantaoExtratoVO> carregarPlantaoExtrato (Long entidade, Long matricula, Long exercicio);
	/**
	 * All three arguments are Long, so swapped arguments still compile.
	 */
	void processarSaldoDias(Long entidade, Long tipoEscala, Long escalaMembro) throws RequisicaoException;
	void enviarEmailCadastroComprovacao(RhEscalaMembroEntity membro) throws RequisicaoException;
	/**
	 * Validates a list, while validarEscalaExistente below validates one entity. Both report
	 * through ValidacaoException.
	 */
	void validarEscalas(List<RhEscalaMembroEntity> itensSelecionados) throws ValidacaoException;
	void validarEscalaExistente(RhEscalaMembroEntity escala) throws ValidacaoException;
	RhEscalaMembroEntity findEscalaMembroEntityByID(Long id);
	List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVOByListaID(List<Long> listaID);
	
	
}
