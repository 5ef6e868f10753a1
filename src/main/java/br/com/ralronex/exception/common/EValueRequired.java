package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Valor obrigatório não obtido (por exemplo a próxima sequência de uma tabela).
 */
public class EValueRequired extends BaseException {

	private static final long serialVersionUID = 1L;

	public EValueRequired(final String reason) {
		super(reason);
	}

}
