package br.com.ralronex.folha.enumerator;

/**
 * Tipo de um campo genérico de requisição; a sigla é o valor gravado em tipoCampo.
 */
public enum TipoCampoRequisicaoGenericaEnum {

	STRING("S", "Texto"),
	NUMERICO("N", "Numérico"),
	DATA("D", "Data"),
	CHECKBOX("C", "Caixa de seleção"),
	COMBO("L", "Lista"),
	RADIO_BUTTON("R", "Opção única");

	private String sigla;

	private String descricao;

	TipoCampoRequisicaoGenericaEnum(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}

	public String getSigla() {
		return sigla;
	}

	public String getDescricao() {
		return descricao;
	}
}
