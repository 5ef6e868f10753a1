/*
 * Command contract that takes a FiltroAvaliacaoDesempenho through setFiltro and exposes the
 * resulting list of RhAvaliacaoDesempenhoMovimentacaoEntity through getAvaliacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.List;

public interface CommandCarregarAvaliacoesPorMudancaDeSuperior extends Command {

	void setFiltro(FiltroAvaliacaoDesempenho filtro);
	
	List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoes();

}
