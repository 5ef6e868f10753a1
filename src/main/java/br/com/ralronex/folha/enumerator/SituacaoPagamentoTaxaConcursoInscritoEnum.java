/*
 * Pairs each fee payment state of an applicant with a one-letter code and label, and resolves a
 * code to its label.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum SituacaoPagamentoTaxaConcursoInscritoEnum implements Serializable {

	EM_ABERTO("A", "Em Aberto"),
	CANCELADO("C", "Cancelado"),
	PAGO("P", "Pago");

	private static final long serialVersionUID = 1L;
	final String sigla;
	final String descricao;


	SituacaoPagamentoTaxaConcursoInscritoEnum(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}
	
	public String getSigla() {
		return sigla;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Case-sensitive: "C" gives "Cancelado", while "c" or any unknown code gives an empty string.
	 * The argument is dereferenced, so null throws NullPointerException.
	 */
	public static String getDescricaoFromSigla(String sigla) {
		for(SituacaoPagamentoTaxaConcursoInscritoEnum faseConcursoEnum:SituacaoPagamentoTaxaConcursoInscritoEnum.values()) {
			if(sigla.equals(faseConcursoEnum.getSigla())) return faseConcursoEnum.getDescricao();
		}
		
		return "";
	}
}
