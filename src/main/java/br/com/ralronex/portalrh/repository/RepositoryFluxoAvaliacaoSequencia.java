package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryFluxoAvaliacaoSequencia extends RepositoryDef{
	/**
	 * Needs both the flow and its sequence to select one entity.
	 */
	public AfFluxoAvaliacaoSequenciaEntity getFluxo(Long fluxo, Long sequenciaFluxo);
}
