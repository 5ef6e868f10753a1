/*
 * Exception for a report whose SQL could not be found, built either from a message and cause or
 * from the report name.
 */
package br.com.ralronex.tributacao.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class RelatorioNaoEncontradoException extends BaseException {
	private static final long serialVersionUID = 1L;

	public RelatorioNaoEncontradoException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The name is placed into the fixed message through String.format, so a null name prints as
	 * "null".
	 */
	public RelatorioNaoEncontradoException(String nomeRelatorio) {
		super(String.format("SQL do Relatório %s não encontrado.", nomeRelatorio));
	}
	
}
