package br.com.ralronex.exception;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Violação de restrição do banco (chave única, chave estrangeira...) durante a execução de um
 * comando.
 */
public class ConstraintException extends BaseException {

	private static final long serialVersionUID = 1L;

	public ConstraintException(final Throwable cause) {
		super(cause);
	}

}
