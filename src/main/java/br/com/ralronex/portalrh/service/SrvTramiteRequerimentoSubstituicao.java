package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.portalrh.exception.RequisicaoException;

/**
 * 
 * Interface para manipulação de trâmites de requerimentos de substituição
 *
 */
public interface SrvTramiteRequerimentoSubstituicao {

	/**
	 * Declares RequisicaoException, so every caller must catch or propagate it.
	 */
	public void salvarTramiteRequerimentoSubstituicao(RhPlantaoReqMembroSubstituicaoEntity substituicao) throws RequisicaoException;

}
