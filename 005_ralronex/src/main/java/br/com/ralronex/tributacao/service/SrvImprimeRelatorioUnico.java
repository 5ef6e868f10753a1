package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

/**
 * Emissão de um relatório pelo servidor de relatórios (DataSnap): devolve o documento gerado.
 */
public interface SrvImprimeRelatorioUnico {

	byte[] imprimeRelatorioUnico(ImprimeRelatorioDto relatorio) throws Exception;
}
