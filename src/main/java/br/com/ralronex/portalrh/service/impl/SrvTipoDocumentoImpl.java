/*
 * Loads document types for a list of ids through the AISE document-type repository.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.service.SrvTipoDocumento;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryAiseTipoDocumento;

import java.util.List;

import javax.annotation.Resource;

@EloService
public class SrvTipoDocumentoImpl extends EloLogger implements SrvTipoDocumento {

	@Resource
	private RepositoryAiseTipoDocumento repository;
	
	@Override
	public List<AiseTipoDocumentoEntity> carregarTiposDocumentoPorID(List<Long> idsTipoDocumentoConsultar) {
		// Delegates directly; the result holds whatever findAllById returns for the given ids.
		return repository.findAllById(idsTipoDocumentoConsultar);
	}

}
