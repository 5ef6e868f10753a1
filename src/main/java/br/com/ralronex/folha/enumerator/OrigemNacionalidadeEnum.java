/*
 * Holds the same 23 nationality codes as NacionalidadeEnum, with some names spelled differently,
 * and prints as its description. No lookup by code is offered here, so finding a constant by code
 * means scanning values().
 */
package br.com.ralronex.folha.enumerator;

public enum OrigemNacionalidadeEnum {

	BRASILEIRO("10", "Brasileiro"),
	NATURALIZADO_BRASILEIRO("20", "Naturalizado Brasileiro"),
	ARGENTINO("21", "Argentino"),
	BOLIVIANO("22", "Boliviano"),
	CHILENO("23", "Chileno"), 
	PARAGUAIO("24", "Paraguaio"),
	URUGUAIO("25", "Uruguaio"),
	ALEMAO("30", "Alemão"),
	BELGA("31", "Belga"),
	BRITANICO("32", "Britânico"),
	CANADENSE("34", "Canadênse"),
	ESPANHOL("35", "Espanhol"),
	NORTE_AMERICANO_USA("36", "Norte-Americano (EUA)"),
	FRANCES("37", "Francês"),
	SUICO("38", "Suíço"),
	ITALIANO("39", "Italiano"),
	JAPONES("41", "Japonês"),
	CHINES("42", "Chinês"),
	COREANO("43", "Coreano"),
	PORTUGUES("45", "Português"),
	OUTROS_LATINOS_AMERICANOS("48", "Outros Latinos Americanos"),
	OUTROS_ASIATICOS("49", "Outros Asiáticos"),
	OUTROS("50", "Outros");
	
	private String codigo;
	private String descricao;
	
	private OrigemNacionalidadeEnum(String codigo, String descricao) {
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
	 * Because this returns descricao, string concatenation, logging and any display that calls
	 * toString show "Norte-Americano (EUA)" rather than NORTE_AMERICANO_USA. name() still gives
	 * the constant name.
	 */
	@Override
	public String toString() {
		return descricao;
	}
}
