package br.com.ralronex.folha.enumerator;

/**
 * Period of a remuneration declared in the Declaração de Atividade Econômica, kept as one
 * character.
 */
public enum PeriodoRemuneracaoEnum {

	HORA("H", "Por hora"), DIA("D", "Diária"), SEMANA("S", "Semanal"), MES("M", "Mensal"), ANO("A", "Anual");

	private String caracter;
	private String descricao;

	private PeriodoRemuneracaoEnum(String caracter, String descricao) {
		this.caracter = caracter;
		this.descricao = descricao;
	}

	/**
	 * An unknown character returns null.
	 */
	public static PeriodoRemuneracaoEnum fromCaracter(String caracter) {
		for (PeriodoRemuneracaoEnum periodo : values()) {
			if (periodo.caracter.equals(caracter)) {
				return periodo;
			}
		}
		return null;
	}

	public String getCaracter() {
		return caracter;
	}

	public String getDescricao() {
		return descricao;
	}
}
