package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;

/**
 * Lê o valor de um parâmetro geral pelo módulo e pelo nome; parâmetro ausente dá \
 */
public interface CommandGetValorParamGeral extends Command {

	void setModulo(String modulo);

	void setParametro(String parametro);

	String getValor();
}
