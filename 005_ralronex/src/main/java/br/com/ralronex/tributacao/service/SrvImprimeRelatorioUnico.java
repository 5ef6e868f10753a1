package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

/**
 * Emissão de um relatório pelo serviço DataSnap (EmiteRelatorio): devolve os bytes do PDF.
 */
public interface SrvImprimeRelatorioUnico {

	byte[] imprimeRelatorioUnico(ImprimeRelatorioDto relatorio) throws Exception;
}
