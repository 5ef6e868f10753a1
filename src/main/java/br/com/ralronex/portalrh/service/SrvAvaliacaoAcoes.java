/*
 * Service contract for recording actions by a web user on an evaluation, one variant taking a flow
 * action and a follow-flow flag, and for asking whether it was saved and sent.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface SrvAvaliacaoAcoes {

	void inserirAcao(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacaoEntity, String flowAcao, boolean segueFluxo);

	boolean salvoEnviado(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacaoEntity);

	void inserirAcaoAvaliacao(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity rhAvaliacaoInformacoesEntity, String acao);
}
