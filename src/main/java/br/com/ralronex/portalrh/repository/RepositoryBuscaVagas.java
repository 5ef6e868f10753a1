/*
 * Declares an unfiltered listing of RhAgenciaEmpregoVagaEntity and no save;
 * RepositoryRhAgenciaEmpregoVaga declares that for this type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryBuscaVagas extends RepositoryDef {
	
	public List<RhAgenciaEmpregoVagaEntity> findAll(); 
	
}
