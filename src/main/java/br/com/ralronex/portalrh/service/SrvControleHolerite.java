/*
 * Declares a service contract for holerite control records. The lookup and the create step both
 * take a ControleHoleriteVO and declare the checked BaseException. The tipo-folha loaders and the
 * single-record factory take an entidade or tipo de servidor, with exercicio and mes as boxed Long
 * values.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface SrvControleHolerite {
    List<RhControleHoleritePortalRhEntity> buscarControlesHolerite(ControleHoleriteVO controleVO) throws BaseException;

    /**
     * Has a void result, so its only signal to callers is whether it throws BaseException.
     */
    void criarControleHoleritesNaoRegistrados(ControleHoleriteVO controleVO) throws BaseException;

    List<RhTipoFolhaEntity> carregarListaRhTipoFolhaFuncionario(EntidadeAiseEntity entidade, Long exercicio, Long mes);

    List<RhTipoFolhaEntity> carregarListaRhTipoFolhaEstagiario(EntidadeAiseEntity entidade, Long exercicio, Long mes);

    RhControleHoleritePortalRhEntity criarControleHolerite(TipoServidorEnum tipoServidor, RhTipoFolhaEntity tipoFolha, Long exercicio, Long mes);
}
