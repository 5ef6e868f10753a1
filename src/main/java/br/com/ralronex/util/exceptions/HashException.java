/*
 * Wraps the exception raised while computing a digest, such as NoSuchAlgorithmException, together
 * with a message.
 */
package br.com.ralronex.util.exceptions;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha ao calcular um hash.
 */
public class HashException extends BaseException {

	private static final long serialVersionUID = 1L;

	public HashException(final String message, final Exception cause) {
		super(message, cause);
	}

}
