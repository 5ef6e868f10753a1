/*
 * Declares comarca lookups. All comarcas can be loaded through two separate methods, and other
 * methods cover a titularization filter and duty-shift groupings.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhComarca extends RepositoryDef {

	List<RhComarca> findAll();

	List<RhComarca> carregarTodasComarcas();

	/**
	 * Returns a RhLotacaoEntity rather than a RhComarca.
	 */
	RhLotacaoEntity carregarComarcaTitularizacao(FiltroTitularizacaoDesignacao filtro);

	/**
	 * buscarTodasComarcas is a boxed Boolean, so this declaration admits null for it.
	 */
	List<RhComarca> findComarcasByFiltroCadastroEscalaMembro(Boolean buscarTodasComarcas, String filtroAgrupamentos);

	List<RhComarca> findComarcasAgrupamentoPlantoes();

}
