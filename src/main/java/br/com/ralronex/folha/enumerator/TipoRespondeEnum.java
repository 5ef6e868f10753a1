/*
 * Maps two-letter constant names to evaluation descriptions. fromSigla matches the constant's name
 * ignoring case, so "dr" yields "Avaliação da Diretoria", and null or no match yields an empty
 * string.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoRespondeEnum implements Serializable {
	
	AA ( "Auto Avaliação"),
	GR ( "Auto Avaliação - Gerentes"),
	DR ( "Avaliação da Diretoria"),
	EQ ( "Avaliação de Equipe");

	private String descricao;
	
	TipoRespondeEnum (String descricao){
		this.descricao = descricao;
	}
	
	public String getDescricao() {
		return descricao;
	}

	public static String fromSigla(String sigla) {
		for(TipoRespondeEnum tipoResponde: TipoRespondeEnum.values()) {
			if(tipoResponde.name().equalsIgnoreCase(sigla)) {
				return tipoResponde.getDescricao();
			}
		}
		return "";
	}
}
