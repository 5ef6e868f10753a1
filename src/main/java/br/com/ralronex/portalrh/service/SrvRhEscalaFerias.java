/*
 * Declares operations over RhEscalaFeriasEntity and RhEscalaFeriasSolicitadaEntity. These are
 * loaders returning schedule or employee lists, a save that takes a solicitada entity but returns
 * an RhEscalaFeriasEntity, and a decision step driven by SituacaoEscalaFeriasEnum.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;

import java.util.List;

import org.primefaces.shaded.json.JSONObject;

public interface SrvRhEscalaFerias {

	List<RhEscalaFeriasEntity> carregarEscalasVigentes();

	List<RhFuncionarioEntity> carregarEscalaFeriasFuncionarios(RhFuncionarioEntity responsavel);

	/**
	 * Returns the PrimeFaces shaded JSONObject, whereas SrvRhEscalaMembro returns Gson's
	 * JsonObject for its counterpart.
	 */
	JSONObject processarRequisicaoEscalaFerias(Long entidade, Long codigoRequisicao);

	List<RhEscalaFeriasSolicitadaEntity> carregarEscalasByMatricula(Long matricula);

	RhEscalaFeriasEntity salvarEscala(RhEscalaFeriasSolicitadaEntity escalaFerias);

	List<RhEscalaFeriasEntity> carregarEscalasFeriasServidores();

	List<RhEscalaFeriasSolicitadasVO> carregarDetalhesEscalaPorResponsavel(RhFuncionarioEntity rhFuncionario, Long escala);

	void deferirIndeferirEscalaSolicitada(RhEscalaFeriasSolicitadasVO escalaFeriasSolicitadasVO,SituacaoEscalaFeriasEnum situacao);

}
