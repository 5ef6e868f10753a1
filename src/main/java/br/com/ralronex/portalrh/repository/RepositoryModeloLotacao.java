/*
 * Declares a single load of RhModeloLotacaoEntity keyed by its Long id.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhModeloLotacaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryModeloLotacao extends RepositoryDef {

	
	public RhModeloLotacaoEntity load(Long id);
}
