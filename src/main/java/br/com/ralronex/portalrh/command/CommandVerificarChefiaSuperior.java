/*
 * Command contract that takes an employee entity and answers with a boolean from
 * isFuncionarioChefiaSuperior.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandVerificarChefiaSuperior extends Command {
    public void setFuncionario(RhFuncionarioEntity funcionario);

    public boolean isFuncionarioChefiaSuperior();
}
