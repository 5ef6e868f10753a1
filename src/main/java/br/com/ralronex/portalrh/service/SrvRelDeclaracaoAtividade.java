/*
 * Declares one builder that produces an ImprimeRelatorioDto from the colaborador and a
 * DeclaracaoAtividadeEconomicaVO, and extends Serializable.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoAtividadeEconomicaVO;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import java.io.Serializable;

public interface SrvRelDeclaracaoAtividade extends Serializable {
    ImprimeRelatorioDto buildDeclaracaoAtividade(RhFuncionarioWebEntity colaborador, DeclaracaoAtividadeEconomicaVO declaracaoAtividadeEconomicaVO);
}
