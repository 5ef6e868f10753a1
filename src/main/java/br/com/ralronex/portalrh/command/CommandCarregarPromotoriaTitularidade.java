/*
 * Takes a FiltroTitularizacaoDesignacao and exposes a single RhLotacaoEntity rather than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;

public interface CommandCarregarPromotoriaTitularidade extends Command {
	
	public void setFiltro(FiltroTitularizacaoDesignacao filtro);
	public RhLotacaoEntity getLotacao();
	
}
