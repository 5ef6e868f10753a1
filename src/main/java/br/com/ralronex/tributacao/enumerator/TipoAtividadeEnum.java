package br.com.ralronex.tributacao.enumerator;

/**
 * Tipo de atividade de uma configuração: CNAE ou MEI; o valor é o nome da constante.
 */
public enum TipoAtividadeEnum {

	CNAE("CNAE"),
	MEI("MEI");

	private final String valor;

	TipoAtividadeEnum(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}
}
