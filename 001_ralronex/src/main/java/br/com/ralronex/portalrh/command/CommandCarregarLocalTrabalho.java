package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;

import java.util.List;

/**
 * Takes no inputs; getLocaisTrabalho returns the list of work locations.
 */
public interface CommandCarregarLocalTrabalho extends Command {
	public List<RhLocalDeTrabalhoEntity> getLocaisTrabalho();
}
