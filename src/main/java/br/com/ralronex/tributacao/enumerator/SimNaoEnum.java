package br.com.ralronex.tributacao.enumerator;

/**
 * Valores Sim/Não gravados nas colunas de um caractere ("S"/"N") e nos parâmetros por extenso
 * ("Sim"/"Não"). As comparações aceitam as duas formas, sem diferenciar maiúsculas.
 */
public enum SimNaoEnum {

	SIM("S", "Sim"),
	NAO("N", "Não");

	private String shortText;

	private String longText;

	SimNaoEnum(String shortText, String longText) {
		this.shortText = shortText;
		this.longText = longText;
	}

	public String getShortText() {
		return shortText;
	}

	public String getLongText() {
		return longText;
	}

	public String toLongString() {
		return longText;
	}

	public static String getSimShortText() {
		return SIM.getShortText();
	}

	public static String getNaoShortText() {
		return NAO.getShortText();
	}

	/**
	 * true quando o valor é "S" ou "Sim" (também "SIM"); null é false.
	 */
	public static boolean equalSim(String valor) {
		return SIM.equal(valor);
	}

	/**
	 * true quando o valor é "N" ou "Não"/"Nao"; null é false.
	 */
	public static boolean equalNao(String valor) {
		return NAO.equal(valor) || (valor != null && valor.trim().equalsIgnoreCase("Nao"));
	}

	private boolean equal(String valor) {
		if (valor == null) {
			return false;
		}
		String v = valor.trim();
		return v.equalsIgnoreCase(shortText) || v.equalsIgnoreCase(longText);
	}
}
