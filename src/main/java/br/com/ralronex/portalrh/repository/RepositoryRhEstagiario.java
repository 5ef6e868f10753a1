/*
 * Declares intern lookups by CPF, by code, by lotação and by supervisor.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEstagiario extends RepositoryDef {
	
	List<RhEstagiarioEntity> consultarRhEstagiarioPorCpf(Long entidade, String cpf);

	RhEstagiarioEntity consultarRhEstagiarioPorCodigo(Long entidade, String codigo);

	List<RhEstagiarioEntity> carregarEstagiariosPorLotacao(RhLotacaoEntity lotacao);

	/**
	 * supervisor is a primitive long, so unlike the boxed parameters above it cannot be null.
	 */
	List<RhEstagiarioEntity> carregarEstagiarioPorSupervisor(long supervisor);
}
