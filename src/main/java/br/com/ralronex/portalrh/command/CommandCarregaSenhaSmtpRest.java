/*
 * Command contract with no setters that exposes a password String.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandCarregaSenhaSmtpRest extends Command {

    String getSenha();
}
