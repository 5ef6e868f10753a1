/*
 * Declares one lookup from a list of Long codes to AiseTipoDocumentoEntity records.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;

import java.util.List;

public interface SrvTipoDocumento {
	List<AiseTipoDocumentoEntity> carregarTiposDocumentoPorID(List<Long> codigos);
}
