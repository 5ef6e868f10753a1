/*
 * E-mail error, built either from a reason text alone or from a message together with the
 * exception that caused it.
 */
package br.com.ralronex.util.email;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha ao preparar ou enviar e-mail.
 */
public class EloMailException extends BaseException {

	private static final long serialVersionUID = 1L;

	public EloMailException(final String reason) {
		super(reason);
	}

	public EloMailException(final String message, final Exception cause) {
		super(message, cause);
	}

}
