package br.com.ralronex.portalrh.exception;

import br.com.ralronex.exceptionLayer.BaseRuntimeException;

/**
 * Failure to load the e-mail settings (the SMTP password from the DataSnap service). Unchecked:
 * EloParamUtils raises it from a method that declares only CryptoException.
 */
public class EmailException extends BaseRuntimeException {

	private static final long serialVersionUID = 1L;

	public EmailException(String message, Throwable cause) {
		super(message, cause);
	}

	public EmailException(String message) {
		super(message);
	}
}
