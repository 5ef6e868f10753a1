/*
 * Command contract that takes a Long escala membro id and exposes one RhEscalaMembroEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;

public interface CommandFindEscalaMembroEntityByID extends Command {
    void setEscalaMembro(Long escalaMembro);

    RhEscalaMembroEntity getEscalaMembroEntity();
}
