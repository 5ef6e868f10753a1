/*
 * Declares a command with no input setters that returns a list of RhTopicoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTopicoEntity;

import java.util.List;

public interface CommandCarregarListaTopico extends Command {

	List<RhTopicoEntity> getListaTopico();
}
