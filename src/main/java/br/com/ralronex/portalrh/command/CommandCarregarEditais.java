/*
 * Declares a Command subtype that adds no methods of its own.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandCarregarEditais extends Command {

}
