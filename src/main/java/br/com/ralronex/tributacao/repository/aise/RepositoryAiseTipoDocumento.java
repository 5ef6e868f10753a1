/*
 * Gives read-only access to AiseTipoDocumentoEntity rows: all of them, one by id, or a chosen set.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;

import java.util.List;

public interface RepositoryAiseTipoDocumento extends RepositoryDef {
	List<AiseTipoDocumentoEntity> findAll();

	AiseTipoDocumentoEntity load(Long id);

	/**
	 * Takes many ids in one call; an empty list's result depends on the implementation.
	 */
	List<AiseTipoDocumentoEntity> findAllById(List<Long> ids);
	
}
