package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseRuntimeException;

/**
 * Erro inesperado, não verificado: lançado onde a assinatura do método não declara exceções.
 */
public class ErroInesperado extends BaseRuntimeException {

	private static final long serialVersionUID = 1L;

	public ErroInesperado(final String message, final Exception cause) {
		super(message, cause);
	}

}
