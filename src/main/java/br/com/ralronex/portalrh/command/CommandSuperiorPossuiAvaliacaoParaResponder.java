/*
 * Command contract that takes an employee entity and answers with a boolean from temAvaliacoes
 * about evaluations for that employee.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandSuperiorPossuiAvaliacaoParaResponder extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    public boolean temAvaliacoes();


}
