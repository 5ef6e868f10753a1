/*
 * Pairs each applicant payment state with a one-letter code and a display label, and turns a code
 * back into its label.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum SituacaoPagamentoConcursoInscritoEnum implements Serializable {

	EM_ABERTO("A", "Em Aberto"),
	CANCELADO("C", "Cancelado"),
	PAGO("P", "Pago");

	private static final long serialVersionUID = 1L;
	final String situacao;
	final String descricao;


	SituacaoPagamentoConcursoInscritoEnum(String situacao, String descricao) {
		this.situacao = situacao;
		this.descricao = descricao;
	}
	
	public String getSituacao() {
		return situacao;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Matches case-sensitively on the argument, so "P" gives "Pago", while "p" or any unknown code
	 * gives an empty string. A null argument throws NullPointerException.
	 */
	public static String getDescricaoFromSituacao(String situacao) {
		for(SituacaoPagamentoConcursoInscritoEnum situacaoConcursoEnum:SituacaoPagamentoConcursoInscritoEnum.values()) {
			if(situacao.equals(situacaoConcursoEnum.getSituacao())) return situacaoConcursoEnum.getDescricao();
		}
		
		return "";
	}
}
