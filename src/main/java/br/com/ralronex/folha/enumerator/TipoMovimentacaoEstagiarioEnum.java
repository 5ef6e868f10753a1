/*
 * Lists intern movement types, each carrying a numeric movement code from 1 to 7 in declaration
 * order, readable only through getTipoMovimentacao, with no reverse lookup.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoMovimentacaoEstagiarioEnum implements Serializable {
	
	RECESSO							    	(1L),
	LICENCA_TRATAMENTO_SAUDE	            (2L),
	LICENCA_OUTRAS		                    (3L),
	ANOTACAO_FICHA_FUNCIONAL		    	(4L),
	LICENCA_SERVICO_MILITAR		        	(5L),
	MUDANCA_LOCAL_POSTO		             	(6L),
	MUDANCA_LOTACAO 	 	  		        (7L),
	;
	
	private Long tipoMovimentacao;
	
	TipoMovimentacaoEstagiarioEnum(Long tipoMovimentacao){
		this.tipoMovimentacao = tipoMovimentacao;
	}
	
	public Long getTipoMovimentacao() {
		return tipoMovimentacao;
	}
}
