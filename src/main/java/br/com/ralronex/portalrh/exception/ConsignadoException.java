/*
 * Subclass of BaseException with two constructors; the two-argument form wraps an underlying cause
 * so its stack trace stays linked to the message.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class ConsignadoException extends BaseException {
	
	private static final long serialVersionUID = -2334826718542331644L;

	public ConsignadoException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConsignadoException(String mensagem) {
		super(mensagem);
	}

}
