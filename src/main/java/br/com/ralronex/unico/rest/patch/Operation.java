package br.com.ralronex.unico.rest.patch;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Operação de um JSON-Patch (RFC 6902), escrita em minúsculas como a norma pede.
 */
public enum Operation {

	ADD,
	REMOVE,
	REPLACE;

	@JsonValue
	public String getValue() {
		return name().toLowerCase();
	}
}
