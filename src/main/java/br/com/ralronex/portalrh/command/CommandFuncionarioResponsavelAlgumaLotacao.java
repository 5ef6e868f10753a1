/*
 * Command contract that takes an RhFuncionarioEntity and answers with a primitive boolean through
 * isResponsavel.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandFuncionarioResponsavelAlgumaLotacao extends Command {
    boolean isResponsavel();

    void setFuncionario(RhFuncionarioEntity funcionario);
}
