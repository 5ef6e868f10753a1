/*
 * Lists the states of a contest applicant, each pairing a one-letter code with its display label,
 * and resolves a code back to its label.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum SituacaoInscritoConcursoEnum implements Serializable {

	INSCRITO("I", "Inscrito"),
	APROVADO("A", "Aprovado"),
	NOMEADO("N", "Nomeado"),
	EMPOSSADP("E", "Empossado"),
	ENTRADA_EM_EXERCICIO("X", "Entrada em Exercício"),
	SUBSTITUIDO("S","Substituído"),
	CLASSIFICADO("C","Classificado"),
	DESCLASSIFICADO("D","Desclassificado"),
	APROVADO_SEM_POSSE("P","Aprovado sem Posse");

	private static final long serialVersionUID = 1L;
	final String sigla;
	final String descricao;


	SituacaoInscritoConcursoEnum(String sigla,String descricao) {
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
	 * Scans the constants in declaration order and matches case-sensitively, so "X" yields
	 * "Entrada em Exercício" while "x" or an unknown code yields an empty string. The argument is
	 * dereferenced, so it must not be null.
	 */
	public static String getDescricaoFromSigla(String sigla) {
		for(SituacaoInscritoConcursoEnum faseConcursoEnum:SituacaoInscritoConcursoEnum.values()) {
			if(sigla.equals(faseConcursoEnum.getSigla())) return faseConcursoEnum.getDescricao();
		}
		
		return "";
	}
}
