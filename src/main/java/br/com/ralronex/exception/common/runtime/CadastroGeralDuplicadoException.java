package br.com.ralronex.exception.common.runtime;

import br.com.ralronex.exceptionLayer.BaseRuntimeException;

/**
 * Mais de um cadastro geral encontrado para o mesmo código e tipo de cadastro.
 */
public class CadastroGeralDuplicadoException extends BaseRuntimeException {

	private static final long serialVersionUID = 1L;

	public CadastroGeralDuplicadoException(final Long codigo, final Number tipoCadastro, final RuntimeException cause) {
		super(String.format("Cadastro geral duplicado: código %s, tipo de cadastro %s", codigo, tipoCadastro), cause);
	}

}
