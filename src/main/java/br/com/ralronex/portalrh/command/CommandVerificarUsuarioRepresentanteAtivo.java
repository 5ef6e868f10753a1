/*
 * Command contract with no inputs and a single boolean query about the representative login.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandVerificarUsuarioRepresentanteAtivo extends Command {
    boolean isLoginRepresentanteAtivo();
}
