package br.com.ralronex.unico.rest.domain;

/**
 * Tipo de endereço no Único, com o mesmo código do tipo de endereço local (EnderecoTipoEnum).
 */
public enum EnderecoTipoUnico {

	RESIDENCIAL(1L),
	COMERCIAL(2L),
	CORRESPONDENCIA(3L);

	private final Long value;

	EnderecoTipoUnico(Long value) {
		this.value = value;
	}

	public Long getValue() {
		return value;
	}

	/**
	 * O tipo do código dado; null quando nenhum tem esse código.
	 */
	public static EnderecoTipoUnico fromValue(Long value) {
		for (EnderecoTipoUnico tipo : values()) {
			if (tipo.value.equals(value)) {
				return tipo;
			}
		}
		return null;
	}
}
