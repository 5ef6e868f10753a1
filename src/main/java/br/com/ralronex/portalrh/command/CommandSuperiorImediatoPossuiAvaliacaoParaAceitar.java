/*
 * Command contract that takes an employee entity and reports through temAvaliacoes whether there
 * are evaluations tied to that employee.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandSuperiorImediatoPossuiAvaliacaoParaAceitar extends Command {
    
    public void setFuncionario(RhFuncionarioEntity funcionario);
    public boolean temAvaliacoes();
}
