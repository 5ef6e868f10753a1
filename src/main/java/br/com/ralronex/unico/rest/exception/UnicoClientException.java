package br.com.ralronex.unico.rest.exception;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha na integração com o módulo Único: integração não configurada, conexão recusada, tempo
 * excedido ou resposta de erro.
 */
public class UnicoClientException extends BaseException {

	private static final long serialVersionUID = 1L;

	public UnicoClientException(String message) {
		super(message);
	}

	public UnicoClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
