package br.com.ralronex.folha.enumerator;

/**
 * Enum de tipos de afastamento.
 */
public enum TipoAfastamentoEnum {

	/**
	 * The constants carry no fields, and name() returns the single letter itself.
	 */
	D,
	
	P,
	
	O
}
