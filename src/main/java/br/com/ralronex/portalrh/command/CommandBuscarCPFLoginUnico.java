/*
 * Command contract that maps a login String to a CPF String.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandBuscarCPFLoginUnico extends Command {

    void setLoginUnico(String loginUnico);
    String getCPF();
}
