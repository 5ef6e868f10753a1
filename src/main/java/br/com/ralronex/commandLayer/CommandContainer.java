package br.com.ralronex.commandLayer;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Executa comandos. A sobrecarga escolhida pelo tipo estatico do argumento decide se ha
 * transacao.
 */
public interface CommandContainer {

	void executeCommand(Command command) throws BaseException;

	void executeCommand(CommandTransactional commandTransactional) throws BaseException;

}
