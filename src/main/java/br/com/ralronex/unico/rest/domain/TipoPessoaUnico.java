package br.com.ralronex.unico.rest.domain;

/**
 * Tipo de pessoa no Único; o valor é o código do tipo de pessoa local (F ou J).
 */
public enum TipoPessoaUnico {

	FISICA("F"),
	JURIDICA("J");

	private final String value;

	TipoPessoaUnico(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
