/*
 * Command contract whose only declared input is a Long escala id, with no result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandExcluirEscala extends Command {

    void setIdEscala(Long idEscala);

}
