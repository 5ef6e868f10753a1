/*
 * Command contract with the same shape as the awaiting-acceptance check: an employee entity goes
 * in, and temAvaliacoes returns a boolean.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandServidorPossuiAvaliacaoAguardandoAssinatura extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    public boolean temAvaliacoes();
}
