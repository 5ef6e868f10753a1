package br.com.ralronex.unico.rest.http;

/**
 * Cabeçalhos próprios das chamadas ao Único: MODULO diz de que módulo vem a chamada.
 */
public enum UnicoHttpHeader {

	MODULO("modulo");

	private final String header;

	UnicoHttpHeader(String header) {
		this.header = header;
	}

	public String getHeader() {
		return header;
	}
}
