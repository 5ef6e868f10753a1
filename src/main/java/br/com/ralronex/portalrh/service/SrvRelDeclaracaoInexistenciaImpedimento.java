/*
 * Declares one builder that produces an ImprimeRelatorioDto for the logged-in servidor alone, and
 * extends Serializable.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import java.io.Serializable;

public interface SrvRelDeclaracaoInexistenciaImpedimento extends Serializable {

    ImprimeRelatorioDto buildDeclaracaoInexistenciaImpedimento(RhFuncionarioWebEntity servidorLogado);
}
