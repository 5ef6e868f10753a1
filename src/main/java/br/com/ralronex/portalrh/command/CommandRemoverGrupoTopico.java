/*
 * Extends CommandTransactional with a single RhGrupoTopicoEntity input and no result accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;

public interface CommandRemoverGrupoTopico extends CommandTransactional {
    void setRhGrupoTopico(RhGrupoTopicoEntity rhGrupoTopico);
}
