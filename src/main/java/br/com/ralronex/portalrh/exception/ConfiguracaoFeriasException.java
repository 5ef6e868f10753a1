/*
 * Subclass of BaseException that holds only a message, which its single constructor passes
 * straight to the parent.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class ConfiguracaoFeriasException extends BaseException{

	public ConfiguracaoFeriasException(String mensagem) {
		super(mensagem);
	}

	private static final long serialVersionUID = 3771121406282826347L;
}
