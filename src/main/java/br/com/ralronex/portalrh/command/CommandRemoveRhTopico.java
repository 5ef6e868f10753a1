/*
 * Extends CommandTransactional; its only input is a RhTopicoEntity, and it exposes no result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhTopicoEntity;

public interface CommandRemoveRhTopico extends CommandTransactional {
    void setRhTopico(RhTopicoEntity rhTopico);
}
