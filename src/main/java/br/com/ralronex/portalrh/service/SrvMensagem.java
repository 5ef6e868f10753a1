/*
 * Declares one query returning RhMensagemEntity records for a TipoMensagemEnum and a Contrato.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;

import java.util.List;

public interface SrvMensagem {
    List<RhMensagemEntity> carregarMensagensNaCompetenciaAtualPorTipo(TipoMensagemEnum tipo, Contrato contrato);
}
