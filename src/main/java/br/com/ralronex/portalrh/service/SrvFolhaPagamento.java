/*
 * Declares one query that builds a FolhaPagamentoVO from a tipo de servidor plus entidade,
 * exercicio, mes and tipo folha ids.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;

public interface SrvFolhaPagamento {

    /**
     * Declares the checked ValidacaoException and EValueRequired, so callers must handle or
     * rethrow both.
     */
    FolhaPagamentoVO buscarDadosFolhaPagamento(TipoServidorEnum tipoServidor, Long entidadeId, Long exercicio, Long mes, Long tipoFolhaId) throws ValidacaoException, EValueRequired;
}
