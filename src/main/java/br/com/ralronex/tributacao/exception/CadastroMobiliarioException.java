package br.com.ralronex.tributacao.exception;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Erro de regra de um cadastro mobiliário; a razão é a mensagem.
 */
public class CadastroMobiliarioException extends BaseException  {
	private static final long serialVersionUID = 1L;

	public CadastroMobiliarioException(String reason) {
		super(reason);
	}
}
