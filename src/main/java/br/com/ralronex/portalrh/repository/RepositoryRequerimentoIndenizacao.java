package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRequerimentoIndenizacao extends RepositoryDef {

	RhPlantaoIndenizacaoEntity saveOrUpdate(RhPlantaoIndenizacaoEntity entity);

	/**
	 * Needs both idSaldoPlantao and idTipoPlantao to select one entity.
	 */
	RhPlantaoIndenizacaoEntity carregarPlantaoIndenizacaoPorTipoSaldo(Long idSaldoPlantao, Long idTipoPlantao);

	Long getSequenceIndenizacaoRequerimento();
}
