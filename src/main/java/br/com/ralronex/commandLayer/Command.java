package br.com.ralronex.commandLayer;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Unidade de trabalho: as entradas sao atribuidas por setters, o CommandContainer chama execute()
 * e os resultados sao lidos pelos getters.
 */
public interface Command {

	void execute() throws BaseException;

}
