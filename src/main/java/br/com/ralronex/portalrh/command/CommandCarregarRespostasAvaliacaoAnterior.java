/*
 * Extends Command with no members of its own, so it only serves as a distinct type.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandCarregarRespostasAvaliacaoAnterior extends Command {
}
