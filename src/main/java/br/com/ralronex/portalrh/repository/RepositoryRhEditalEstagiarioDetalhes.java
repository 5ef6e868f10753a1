package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEditalEstagiarioDetalhes extends RepositoryDef {

	/**
	 * Details are looked up by the process code alone.
	 */
	List<RhProcessoSeletivoEditalEstagEntity> carregarDetalhes(Long codigoProcesso);

}
