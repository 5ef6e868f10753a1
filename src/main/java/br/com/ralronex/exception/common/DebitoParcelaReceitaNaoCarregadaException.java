package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * A receita da parcela do débito não foi carregada antes do uso.
 */
public class DebitoParcelaReceitaNaoCarregadaException extends BaseException {

	private static final long serialVersionUID = 1L;

	public DebitoParcelaReceitaNaoCarregadaException() {
		super("Receita da parcela do débito não carregada");
	}

}
