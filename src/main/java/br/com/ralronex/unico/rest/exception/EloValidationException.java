package br.com.ralronex.unico.rest.exception;

import java.util.List;

/**
 * Erro de validação devolvido pelo Único (status 300 ou mais). As violações informadas não são
 * guardadas: nenhum chamador as lê.
 */
public class EloValidationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EloValidationException(String message, List<String> violations) {
		super(message);
	}
}
