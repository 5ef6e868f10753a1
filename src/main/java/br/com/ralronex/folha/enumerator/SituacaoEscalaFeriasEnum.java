package br.com.ralronex.folha.enumerator;

/**
 * Situação da escala de férias solicitada pelo servidor (coluna status de rhescalaferiassolicitada).
 */
public enum SituacaoEscalaFeriasEnum {

	AGUARDANDO_DEFERIMENTO("A", "Aguardando deferimento"),
	DEFERIDO("D", "Deferido"),
	INDEFERIDO("I", "Indeferido");

	private String sigla;
	private String descricao;

	SituacaoEscalaFeriasEnum(String sigla, String descricao) {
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
