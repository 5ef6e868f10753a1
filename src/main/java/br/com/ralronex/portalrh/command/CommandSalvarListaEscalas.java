/*
 * Takes a List of RhEscalaMembroEntity, the element type CommandSalvarEscalaMembro takes singly,
 * and returns nothing.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;

import java.util.List;

public interface CommandSalvarListaEscalas extends Command {
    void setEscalas(List<RhEscalaMembroEntity> escalas);
}
