/*
 * Declares a command that takes a Contrato and returns the notifications as one String.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.Contrato;

public interface CommandCarregarNotificacoesFuncionario extends Command {

	public void setFuncionario(Contrato funcionario);

	public String getNotificacoes();
}
