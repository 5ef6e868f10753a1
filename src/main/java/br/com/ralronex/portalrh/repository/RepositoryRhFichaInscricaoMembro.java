/*
 * Declares Long sequence sources, lookups and a saveOrUpdate for RhFichaInscricaoMembroEntity. Its
 * comarca entries are fetched with an RhFuncionarioEntity and a Long maxMovimentacao.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhFichaInscricaoMembro extends RepositoryDef {

	Long getSequence();
	
	/**
	 * A second Long sequence, separate from getSequence.
	 */
	Long getSequenceFichaComarca();

	RhFichaInscricaoMembroEntity getFichaIncricaoMembro(Long matricula);
	
	List<RhFichaInscricaoMembroComarcaEntity> getComarcasFichaInscricao(RhFuncionarioEntity rhFuncionarioEntity, Long maxMovimentacao);
	
	RhFichaInscricaoMembroEntity saveOrUpdate(RhFichaInscricaoMembroEntity rhFichaInscricaoMembroEntity);

}
