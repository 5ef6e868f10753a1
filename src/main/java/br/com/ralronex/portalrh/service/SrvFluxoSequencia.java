/*
 * Declares one lookup that resolves an AfFluxoAvaliacaoSequenciaEntity from an avaliação's
 * information entity and the logged-in RhFuncionarioWebEntity, and extends Serializable.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

import java.io.Serializable;

public interface SrvFluxoSequencia extends Serializable {

    AfFluxoAvaliacaoSequenciaEntity getFluxo(RhAvaliacaoInformacoesEntity avaliacaoInformacoes, RhFuncionarioWebEntity logado);

}
