/*
 * Maps a month number to its Portuguese name through the declaration order of the constants.
 */
package br.com.ralronex.folha.enumerator;

/**
 * The months of the year by number (1 to 12).
 */
public enum MesEnum {

	JANEIRO("Janeiro"), FEVEREIRO("Fevereiro"), MARCO("Março"), ABRIL("Abril"), MAIO("Maio"), JUNHO("Junho"),
	JULHO("Julho"), AGOSTO("Agosto"), SETEMBRO("Setembro"), OUTUBRO("Outubro"), NOVEMBRO("Novembro"), DEZEMBRO("Dezembro");

	private final String nome;

	MesEnum(String nome) {
		this.nome = nome;
	}

	public static String getNomeMesPorNumero(Long mes) {
		// Indexes by mes - 1, so 3 gives MARCO's "Março". mes must be non-null and from 1 to 12,
		// or the unboxing or the array access throws.
		return values()[mes.intValue() - 1].nome;
	}
}
