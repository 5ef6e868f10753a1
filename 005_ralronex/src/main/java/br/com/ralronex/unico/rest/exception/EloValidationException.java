package br.com.ralronex.unico.rest.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Erro de validação devolvido pelo Único (status 300 ou mais), com as violações informadas.
 */
public class EloValidationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final List<String> violations;

	public EloValidationException(String message, List<String> violations) {
		super(message);
		this.violations = violations == null ? new ArrayList<>() : violations;
	}

	public List<String> getViolations() {
		return violations;
	}
}
