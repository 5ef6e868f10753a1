/*
 * Command contract that takes an employee entity and answers through a Boolean query.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    /**
     * The return is a boxed Boolean, so it can be null, and unboxing a null value throws
     * NullPointerException.
     */
    public Boolean isFuncionarioResponsavelPorAlgumaLotacao();
}
