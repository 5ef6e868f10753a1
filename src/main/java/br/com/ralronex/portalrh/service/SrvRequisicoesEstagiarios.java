/*
 * Declares a single salvar for RhRequisicaoEstagiarioEntity that returns the same type and
 * declares ValidacaoException.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;

public interface SrvRequisicoesEstagiarios {

	RhRequisicaoEstagiarioEntity salvar(RhRequisicaoEstagiarioEntity requisicao) throws ValidacaoException ;

}
