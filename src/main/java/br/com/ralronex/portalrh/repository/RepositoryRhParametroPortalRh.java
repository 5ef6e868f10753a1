/*
 * Declares storage and lookups for RhParametroPortalRhEntity: saveOrUpdate, remove and an
 * unfiltered listing. Queries by entidade are keyed three ways: a Long with a String name, an
 * EntidadeEntity with a ParametroPortalRHEnum, or EntidadeAiseEntity values.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface RepositoryRhParametroPortalRh extends RepositoryDef{
	
	RhParametroPortalRhEntity saveOrUpdate(RhParametroPortalRhEntity rhParametroPortalRhEntity);

	void remove(RhParametroPortalRhEntity rhParametroPortalRhEntity);

	List<RhParametroPortalRhEntity> findAll();
	
	/**
	 * Lookup by entidade together with the parameter name given as a string.
	 */
	RhParametroPortalRhEntity consultarRhParametro(Long entidade, String nomeParametro);


	RhParametroPortalRhEntity carregarParametroPortalRh(EntidadeEntity entidadeEntity,
														ParametroPortalRHEnum parametro);
	
	/**
	 * Takes a list of EntidadeAiseEntity, so parameters for several entidades come back in one
	 * list. buscarParametroPorEntidade takes just one entidade.
	 */
	List<RhParametroPortalRhEntity> listarRhParametroPorEntidade(List<EntidadeAiseEntity> entidades);

	List<RhParametroPortalRhEntity> buscarParametroPorEntidade(EntidadeAiseEntity entidadeAiseEntity);

}
