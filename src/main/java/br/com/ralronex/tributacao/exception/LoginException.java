/*
 * Exception for login failures, carrying only a reason message to BaseException.
 */
package br.com.ralronex.tributacao.exception;

import br.com.ralronex.exceptionLayer.BaseException;

public class LoginException extends BaseException  {
	private static final long serialVersionUID = 1L;

	public LoginException(String reason) {
		super(reason);
	}
}
