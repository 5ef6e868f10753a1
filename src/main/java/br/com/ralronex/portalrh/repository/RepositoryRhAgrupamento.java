/*
 * Declares one query returning AgrupamentoRegional ids as Longs, not entities, for a responsible
 * RhFuncionarioEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhAgrupamento extends RepositoryDef {

	List<Long> getListaIDAgrupamentoRegionalByfuncionarioResponsavel(RhFuncionarioEntity funcionarioResponsavel);
	
	
}
