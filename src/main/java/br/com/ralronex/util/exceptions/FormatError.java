package br.com.ralronex.util.exceptions;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Texto que não corresponde à máscara ou ao formato esperado.
 */
public class FormatError extends BaseException {

	private static final long serialVersionUID = 1L;

	public FormatError(final String message) {
		super(message);
	}

}
