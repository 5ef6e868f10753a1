package br.com.ralronex.util.sql;

/**
 * Modulos do sistema. O codigo e a chave dos parametros gerais e o prefixo das sequences
 * ("S" + codigo + tabela); toString() devolve o codigo, pois e concatenado em SQL e HQL.
 * RECURSOSHUMANOS ("01") e PORTAL_RH ("42") seguem as sequences e consultas do sistema, e
 * CONFIGURACAO usa o modulo "90" dos parametros gerais de integracao. Os codigos dos demais nao
 * aparecem no codigo.
 */
public enum Modulo {

	RECURSOSHUMANOS("01"),
	TRIBUTOS("02"),
	CEMITERIO("03"),
	MAISISS("26"),
	PORTAL_RH("42"),
	ALVARAONLINE("43"),
	CONFIGURACAO("90");

	private final String codigo;

	private Modulo(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}

	/**
	 * Devolve null quando nenhum modulo tem o codigo.
	 */
	public static Modulo fromCodigo(String codigo) {
		for (Modulo modulo : values()) {
			if (modulo.codigo.equals(codigo)) {
				return modulo;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return codigo;
	}

}
