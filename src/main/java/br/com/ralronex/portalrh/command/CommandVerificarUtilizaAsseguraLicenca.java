/*
 * Command contract that takes a Long entity identifier and returns a boolean from utilizaAssegura.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandVerificarUtilizaAsseguraLicenca extends Command {
    void setEntidade(Long entidade);

    boolean utilizaAssegura();
}
