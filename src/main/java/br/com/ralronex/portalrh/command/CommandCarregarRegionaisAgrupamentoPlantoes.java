/*
 * Command contract with no input setter; its result is a list of RhAgrupamentoRegionalEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAgrupamentoRegionalEntity;

import java.util.List;

public interface CommandCarregarRegionaisAgrupamentoPlantoes extends Command {
	
	public List<RhAgrupamentoRegionalEntity> getRegionais();
	
}
