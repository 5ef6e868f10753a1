/*
 * Checked exception carrying only a reason text; methods that throw it must declare it.
 */
package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Registro procurado não encontrado.
 */
public class EEntityNotFound extends BaseException {

	private static final long serialVersionUID = 1L;

	public EEntityNotFound(final String reason) {
		super(reason);
	}

}
