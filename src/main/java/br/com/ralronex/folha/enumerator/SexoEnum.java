/*
 * Pairs each sex with a label and a one-letter code, prints as the label, and resolves the letter
 * back to a constant.
 */
package br.com.ralronex.folha.enumerator;

public enum SexoEnum {
	MASCULINO("Masculino", "M"), FEMININO("Feminino", "F");

	final String descricao;
	final String caracter;

	private SexoEnum(final String descricao, final String caracter) {
		this.descricao = descricao;
		this.caracter = caracter;
	}

	@Override
	public String toString() {
		return this.descricao;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public String getCaracter() {
		return this.caracter;
	}
	
	/**
	 * The match ignores case, so "f" gives FEMININO; null or any other text gives null.
	 */
	public static SexoEnum fromCaracter(String caracter) {
		for(SexoEnum sexoEnum : values()) {
			if(sexoEnum.getCaracter().equalsIgnoreCase(caracter)) {
				return sexoEnum;
			}
		}
		return null;
	}

}
