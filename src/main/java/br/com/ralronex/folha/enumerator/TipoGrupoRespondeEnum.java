/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoGrupoRespondeEnum implements Serializable {
	
	;
	
	private TipoGrupoRespondeEnum() {}
}
