/*
 * Checked BaseException built from a reason text alone; methods that throw it must declare it,
 * unlike the unchecked ErroInesperado.
 */
package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Parâmetro ausente, vazio ou configurado incorretamente.
 */
public class ParametroException extends BaseException {

	private static final long serialVersionUID = 1L;

	public ParametroException(final String reason) {
		super(reason);
	}

}
