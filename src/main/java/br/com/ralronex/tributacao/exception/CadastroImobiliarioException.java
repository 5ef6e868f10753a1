package br.com.ralronex.tributacao.exception;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Erro de regra de um cadastro imobiliário; a razão é a mensagem.
 */
public class CadastroImobiliarioException extends BaseException  {
	private static final long serialVersionUID = 1L;

	public CadastroImobiliarioException(String reason) {
		super(reason);
	}
}
