/*
 * Its one input is a RhFuncionarioWebEntity, and since it has no getter, callers get no result
 * through this interface.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandResetarSenha extends Command {

    void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb);

}
