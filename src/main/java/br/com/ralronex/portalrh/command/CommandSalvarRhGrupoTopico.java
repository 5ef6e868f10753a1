/*
 * Transactional command contract that receives a topic group entity through a setter and exposes
 * one through getGrupoTopico.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;

public interface CommandSalvarRhGrupoTopico extends CommandTransactional {

    void setRhGrupoTopico(RhGrupoTopicoEntity rhGrupoTopico);

    RhGrupoTopicoEntity getGrupoTopico();
}
