/*
 * Holds two constants, SEGUE_FLUXO and RESPONSAVEL_LOTACAO_ACIMA_RESPONDE, with tipo values 0 and
 * 1; tipo is final and visible within the package.
 */
package br.com.ralronex.folha.enumerator;

public enum  TipoRequerenteIgualResponsavelEnum {
	
	SEGUE_FLUXO						    	(0L),
	RESPONSAVEL_LOTACAO_ACIMA_RESPONDE		(1L);
	
	final Long tipo;
	
	TipoRequerenteIgualResponsavelEnum(final Long tipo){
		this.tipo = tipo;
	}
	
	public Long getTipo(){
		return tipo;
	}
}
