package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhPlantaoReqMembroSubstituicao extends RepositoryDef {

	RhPlantaoReqMembroSubstituicaoEntity saveOrUpdate(RhPlantaoReqMembroSubstituicaoEntity rhPlantaoReqMembroSubstituicaoEntity);

	/**
	 * Keyed by a plain Long matricula, and returns a list rather than one entity.
	 */
	List<RhPlantaoReqMembroSubstituicaoEntity> carregarRequerimentosSubstituicao(Long matricula);

}
