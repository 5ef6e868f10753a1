package br.com.ralronex.folha.enumerator;

/**
 * Enum de tipos de escala de férias.
 */
public enum TipoEscalaFeriasEnum {

	/** Escala de servidores. **/
	SERVIDORES("S"),
	
	/** Escala de membros. */
	MEMBROS("M");
	
	/** Sigla correspondente. */
	private String sigla;

	/**
	 * The sigla is one letter, "S" or "M". No reverse lookup from sigla exists here.
	 */
	TipoEscalaFeriasEnum(String sigla) {
		this.sigla = sigla;
	}

	/**
	 * @return Sigla correspondente.
	 */
	public String getSigla() {
		return sigla;
	}

}
