package br.com.ralronex.unico.rest.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Corpo de erro devolvido pelo Único: a mensagem e as violações de validação.
 */
public class ErrorMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;

	private List<String> violations = new ArrayList<>();

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<String> getViolations() {
		return violations;
	}

	public void setViolations(List<String> violations) {
		this.violations = violations;
	}
}
