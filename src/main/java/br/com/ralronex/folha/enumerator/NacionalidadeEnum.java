/*
 * Maps nationality codes to display names and finds a constant, or its name, by code through a
 * linear scan of values(). The codes are two-digit strings from "10" to "50", with gaps.
 */
package br.com.ralronex.folha.enumerator;

public enum NacionalidadeEnum {

	BRASILEIRO("10", "Brasileiro"),
	NATURALIZADO_BRASILEIRO("20", "Naturalizado Brasileiro"),
	ARGENTINO("21", "Argentino"),
	BOLIVIANO("22", "Boliviano"),
	CHILENO("23", "Chileno"),
	PARAGUAIO("24","Paraguaio"),
	URUGUAIO("25","Uruguaio"),
	ALEMAO("30","Alemão"),
	BELGA("31","Belga"),
	BRITANICO("32","Britânico"), 
	CANADENSE("34","Canadense"), 
	ESPANHOL("35","Espanhol"),
	NORTE_AMERICANO_EUA("36","Norte-Americano (EUA)"),
	FRANCES("37","Francês"),
	SUICO("38","Suíço"),
	ITALIANO("39","Italiano"),
	JAPONES("41","Japonês"),
	CHINES("42","Chinês"),
	COREANO("43","Coreano"),
	PORTUGUES("45","Português"),
	LATINO_AMERICANOS("48","Outros Latino-Americanos"),
	ASIATICOS("49","Outros Asiáticos"),
	OUTROS("50","Outros");
	
	private String codigo;
	private String descricao;
	
	private NacionalidadeEnum(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Returns null both for a null code and for a code no constant carries. The match ignores
	 * case, though every code is digits. Example: "36" stops the scan at NORTE_AMERICANO_EUA,
	 * while "33" scans all 23 constants and falls through.
	 */
	public static NacionalidadeEnum getNacionalidadePorCodigo(String codigo) {
		if(codigo != null) {
			for (NacionalidadeEnum nacionalidade : NacionalidadeEnum.values()) {
				if(nacionalidade.codigo.equalsIgnoreCase(codigo)) {
					return nacionalidade;
				}
			}
		}
		return null;
	}
	
	/**
	 * Runs the same scan as getNacionalidadePorCodigo but yields the description. It returns an
	 * empty string rather than null on a miss, so callers can print the result directly; "45"
	 * gives "Português".
	 */
	public static String getDescricaoNacionalidadePorCodigo(String codigo) {
		if(codigo != null) {
			for (NacionalidadeEnum nacionalidade : NacionalidadeEnum.values()) {
				if(nacionalidade.codigo.equalsIgnoreCase(codigo)) {
					return nacionalidade.getDescricao();
				}
			}
		}
		return "";
	}
}
