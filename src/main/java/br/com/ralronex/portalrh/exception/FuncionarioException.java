/*
 * Subclass of BaseException built from a message alone or from a message plus a wrapped cause,
 * both passed to the parent.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class FuncionarioException extends BaseException{

	private static final long serialVersionUID = 1L;

	public FuncionarioException(String message, Throwable cause) {
		super(message, cause);
	}

	public FuncionarioException(String message) {
		super(message);
	}
	
	
	
}
