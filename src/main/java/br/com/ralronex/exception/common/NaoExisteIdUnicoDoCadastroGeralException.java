package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * O registro não possui o idUnico do cadastro geral.
 */
public class NaoExisteIdUnicoDoCadastroGeralException extends BaseException {

	private static final long serialVersionUID = 1L;

	public NaoExisteIdUnicoDoCadastroGeralException(final String reason) {
		super(reason);
	}

}
