/*
 * Maps one-letter progression abbreviations to descriptions, with a case-insensitive lookup that
 * returns the description and a helper listing all constants.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public enum TipoProgressaoEnum implements Serializable {
	
	TEMPO_SERVICO						("T", "Tempo de Serviço"),
	AVALIACAO					        ("A", "Avaliação"),
	HORA_TREINAMENTO				    ("H", "Hora Treinamento"),
	QUALIFICACAO  						("Q", "Qualificação"),
	OUTROS								("O", "Outros")	;
	
	private String sigla;
	private String descricao;
	
	TipoProgressaoEnum(String sigla, String descricao){
		this.sigla = sigla;
		this.descricao = descricao;
	}
	
	public String getSigla() {
		return sigla;
	}




	public String getDescricao() {
		return descricao;
	}


    
    
    /**
     * "q" yields "Qualificação"; a null or unmatched sigla returns an empty string rather than
     * null.
     */
    public static String fromSigla(String sigla) {
		for(TipoProgressaoEnum situacao: TipoProgressaoEnum.values()) {
			if(situacao.getSigla().equalsIgnoreCase(sigla)) {
				return situacao.getDescricao();
			}
		}
		return "";
	} 
    
    /**
     * values() builds a new array on each call, and Arrays.asList wraps it in a fixed-size list,
     * so callers may replace entries without affecting the enum, but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<TipoProgressaoEnum> toList(){
    	return Arrays.asList(TipoProgressaoEnum.values());
    }
}
