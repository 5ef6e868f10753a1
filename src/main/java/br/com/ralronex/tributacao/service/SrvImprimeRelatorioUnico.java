package br.com.ralronex.tributacao.service;

import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface SrvImprimeRelatorioUnico {

	/**
	 * Sends the print request to the report service (DataSnap EmiteRelatorio) and returns the
	 * file it answers with.
	 */
	public byte[] imprimeRelatorioUnico(ImprimeRelatorioDto relatorio) throws Exception;

}
