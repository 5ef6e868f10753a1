/*
 * Declares one lookup that returns a single RhLotacaoIncisoEntity for an RhLotacaoEntity, not a
 * list.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoIncisoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhLotacaoInciso extends RepositoryDef {
	
	RhLotacaoIncisoEntity carregaIncisosLotacao(RhLotacaoEntity rhLotacaoEntity);
	
}
