package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryFluxoAvaliacaoSequencia extends RepositoryDef{
	/**
	 * Needs both the evaluation id and the flow id to select one entity.
	 */
	public AfFluxoAvaliacaoSequenciaEntity getFluxo(Long idAvaliacao, Long idFluxo);
}
