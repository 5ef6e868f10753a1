/*
 * Has one RhFuncionarioEntity input and a primitive boolean result, read through a get-prefixed
 * accessor rather than is.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandPossuiEmprestimo extends Command {
    void setFuncionario(RhFuncionarioEntity funcionario);

    boolean getPossuiEmprestimo();
}
