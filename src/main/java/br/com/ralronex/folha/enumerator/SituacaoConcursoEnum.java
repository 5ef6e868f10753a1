/*
 * Maps each one-letter candidate status to its display text. getSituacao gives the stored letter,
 * and the static lookup goes from a letter back to its text.
 */
package br.com.ralronex.folha.enumerator;

/**
 * Situação do inscrito num concurso (rhconcursoinscritos.situacao), pelo código de uma letra.
 */
public enum SituacaoConcursoEnum {

	INSCRITO("I", "Inscrito"),
	APROVADO("A", "Aprovado"),
	NOMEADO("N", "Nomeado"),
	EMPOSSADO("E", "Empossado"),
	ENTRADA_EM_EXERCICIO("X", "Entrada em Exercício"),
	SUBSTITUIDO("S", "Substituído"),
	CLASSIFICADO("C", "Classificado"),
	DESCLASSIFICADO("D", "Desclassificado"),
	APROVADO_SEM_POSSE("P", "Aprovado sem Posse");

	private final String situacao;
	private final String descricao;

	SituacaoConcursoEnum(String situacao, String descricao) {
		this.situacao = situacao;
		this.descricao = descricao;
	}

	public String getSituacao() {
		return situacao;
	}

	/**
	 * Matches case-sensitively in declaration order. "X" returns "Entrada em Exercício", while
	 * "x", null or an unknown letter returns an empty string instead of null.
	 */
	public static String getDescricaoFromSituacao(String situacao) {
		for (SituacaoConcursoEnum s : values()) {
			if (s.situacao.equals(situacao)) {
				return s.descricao;
			}
		}
		return "";
	}
}
