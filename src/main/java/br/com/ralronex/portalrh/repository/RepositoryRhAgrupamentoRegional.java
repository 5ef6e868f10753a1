/*
 * Declares two queries: one returning RhAgrupamentoRegionalEntity records for plantoes with no
 * argument, and one turning a list of Long ids into AgrupamentoRegionalVO objects.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAgrupamentoRegionalEntity;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhAgrupamentoRegional extends RepositoryDef {

	List<RhAgrupamentoRegionalEntity> findAllAgrupamentoPlantoes();

	/**
	 * The argument matches the List<Long> that
	 * RepositoryRhAgrupamento.getListaIDAgrupamentoRegionalByfuncionarioResponsavel returns.
	 */
	List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVOByListaID(
			List<Long> listaIdAgrupamentoRegional);
	
	
}
