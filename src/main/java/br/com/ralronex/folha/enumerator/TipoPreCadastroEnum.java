package br.com.ralronex.folha.enumerator;

/**
 * Tipo do pré-cadastro anônimo (rhprecadastro.tipoprecadastro): candidato a estágio ou pensionista
 * do auxílio saúde.
 */
public enum TipoPreCadastroEnum {

	ESTAGIARIO("E"),
	PENSIONISTA("P");

	private String tipo;

	TipoPreCadastroEnum(String tipo) {
		this.tipo = tipo;
	}

	public String getTipo() {
		return tipo;
	}
}
