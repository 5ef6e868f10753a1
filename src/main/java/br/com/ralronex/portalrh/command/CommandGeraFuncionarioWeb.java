/*
 * Command contract whose sole input is a Long entidade id; it declares no result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

public interface CommandGeraFuncionarioWeb extends Command {
    void setEntidade(Long id);
}
