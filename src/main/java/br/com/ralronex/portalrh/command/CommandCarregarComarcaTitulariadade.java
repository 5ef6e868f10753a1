/*
 * Takes a FiltroTitularizacaoDesignacao and returns a single RhComarca, not a list as
 * CommandCarregarComarcas does.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;

public interface CommandCarregarComarcaTitulariadade extends Command{
	
	public void setFiltro(FiltroTitularizacaoDesignacao filtro);
	public RhComarca getComarca();

}
