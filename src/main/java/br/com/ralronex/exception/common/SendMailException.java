/*
 * Checked mail-failure exception with two constructors: one takes a reason alone, the other a
 * message plus the underlying Exception, which is kept as the cause.
 */
package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha no envio de e-mail.
 */
public class SendMailException extends BaseException {

	private static final long serialVersionUID = 1L;

	public SendMailException(final String reason) {
		super(reason);
	}

	public SendMailException(final String message, final Exception cause) {
		super(message, cause);
	}

}
