/*
 * Declares two operations: mapping a list of FiltroControleOrcamentario filters to
 * ControleOrcamentarioVO results, and a boolean test over RhLotacaoResponsavelEntity records.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;

import java.io.Serializable;
import java.util.List;

/**
 * Extending Serializable makes every implementation serializable by type.
 */
public interface SrvControleOrcamentario extends Serializable {
    List<ControleOrcamentarioVO> carregarControleOrcamentario(List<FiltroControleOrcamentario> filtroControleOrcamentarios);

    boolean possuiInciso(List<RhLotacaoResponsavelEntity> lotacoesResponsavel);
}
