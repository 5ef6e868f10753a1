package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;

/**
 * Lê o valor de um parâmetro geral pelo nome, sem informar o módulo.
 */
public interface CommandCarregaParametroGeral extends Command {

	void setParametro(String parametro);

	String getValor();
}
