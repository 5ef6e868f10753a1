/*
 * Enum with a single constant, TESTE, and no fields or methods.
 */
package br.com.ralronex.folha.enumerator;

public enum ParametrizacaoCamposEnum {

	TESTE
	
}
