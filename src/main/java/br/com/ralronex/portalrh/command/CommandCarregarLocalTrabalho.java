/*
 * Declares a command with no input setters that returns a list of RhLocalDeTrabalhoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import java.util.List;

public interface CommandCarregarLocalTrabalho extends Command {

	List<RhLocalDeTrabalhoEntity> getLocaisTrabalho();

}
