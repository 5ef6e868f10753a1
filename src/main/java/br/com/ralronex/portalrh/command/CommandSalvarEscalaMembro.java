/*
 * Takes one RhEscalaMembroEntity, while CommandSalvarListaEscalas takes a List of the same entity
 * type.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;

public interface CommandSalvarEscalaMembro extends Command {
    void setEscalaMembro(RhEscalaMembroEntity escalaMembro);
}
