/*
 * Maps the month numbers 1 to 12 to upper-case Portuguese month names. descricaoMes scans the
 * twelve constants in order and returns the name of the one whose number matches.
 */
package br.com.ralronex.util.date;

public enum MesesEnum {

	JANEIRO(1, "JANEIRO"),
	FEVEREIRO(2, "FEVEREIRO"),
	/**
	 * The constant name has no cedilla but its description does, so the output uses the accented
	 * form.
	 */
	MARCO(3, "MARÇO"),
	ABRIL(4, "ABRIL"),
	MAIO(5, "MAIO"),
	JUNHO(6, "JUNHO"),
	JULHO(7, "JULHO"),
	AGOSTO(8, "AGOSTO"),
	SETEMBRO(9, "SETEMBRO"),
	OUTUBRO(10, "OUTUBRO"),
	NOVEMBRO(11, "NOVEMBRO"),
	DEZEMBRO(12, "DEZEMBRO");

	private final int mes;
	private final String descricao;

	private MesesEnum(final int mes, final String descricao) {
		this.mes = mes;
		this.descricao = descricao;
	}

	/**
	 * Nome do mês (1 a 12) em maiúsculas; null para outro número.
	 */
	public static String descricaoMes(final int mes) {
		for (MesesEnum m : values()) {
			if (m.mes == mes) {
				return m.descricao;
			}
		}
		return null;
	}

}
