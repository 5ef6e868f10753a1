package br.com.ralronex.util.exceptions;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha ao cifrar ou decifrar um valor.
 */
public class CryptoException extends BaseException {

	private static final long serialVersionUID = 1L;

	public CryptoException(final String message, final Exception cause) {
		super(message, cause);
	}

}
