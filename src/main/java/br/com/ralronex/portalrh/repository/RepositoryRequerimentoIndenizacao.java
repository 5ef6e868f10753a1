/*
 * Saves RhPlantaoIndenizacaoEntity records, finds one by entidade and tipoSaldo, and hands out the
 * next value of an indemnity request sequence.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRequerimentoIndenizacao extends RepositoryDef {

	RhPlantaoIndenizacaoEntity saveOrUpdate(RhPlantaoIndenizacaoEntity entity);

	/**
	 * Needs both entidade and tipoSaldo to select one entity.
	 */
	RhPlantaoIndenizacaoEntity carregarPlantaoIndenizacaoPorTipoSaldo(Long entidade, Long tipoSaldo);

	/**
	 * Returned as a boxed Long.
	 */
	Long getSequenceIndenizacaoRequerimento();
}
