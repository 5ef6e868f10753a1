/*
 * Declares a command with no input setters that returns a list of RhGrupoTopicoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;

import java.util.List;

public interface CommandCarregarListaGrupoTopico extends Command {

	List<RhGrupoTopicoEntity> getListaGrupoTopico();
}
