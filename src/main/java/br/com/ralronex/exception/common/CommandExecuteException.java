package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha inesperada na execução de um comando, com a causa original.
 */
public class CommandExecuteException extends BaseException {

	private static final long serialVersionUID = 1L;

	public CommandExecuteException(final String message, final Throwable cause) {
		super(message, cause);
	}

}
