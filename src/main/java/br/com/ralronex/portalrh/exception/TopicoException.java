/*
 * Subclass of BaseException holding only a message, passed unchanged to the parent.
 */
package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class TopicoException extends BaseException {

	private static final long serialVersionUID = 1L;

	public TopicoException(String mensagem) {
		super(mensagem);
	}
}
