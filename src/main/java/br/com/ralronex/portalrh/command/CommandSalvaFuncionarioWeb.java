/*
 * A RhFuncionarioWebEntity goes in through the setter, and a RhFuncionarioWebEntity comes back
 * through the getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandSalvaFuncionarioWeb extends Command {
    void setFuncionario(RhFuncionarioWebEntity funcionario);

    RhFuncionarioWebEntity getFuncionario();
}
