/*
 * Subclass of BaseException whose message is always derived from one argument.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class NenhumFuncionarioException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * The argument is formatted into the text, so "A1" ends the message with ": A1", and null ends
	 * it with ": null".
	 */
	public NenhumFuncionarioException(String lotacao){
		super(String.format("Nenhum funcionário cadastrado na lotação: %s", lotacao));
	}
}
