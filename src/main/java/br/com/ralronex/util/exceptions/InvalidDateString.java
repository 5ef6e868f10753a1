package br.com.ralronex.util.exceptions;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Texto que não pôde ser convertido em data.
 */
public class InvalidDateString extends BaseException {

	private static final long serialVersionUID = 1L;

	public InvalidDateString(final String message, final Exception cause) {
		super(message, cause);
	}

}
