/*
 * Ties request types to a table code and a day limit, where -1 marks a type with no limit, and
 * looks up the limit by table code.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoRequisicaoEnum implements Serializable {
	
	OUTROS									(1L, 0),
	LICENCA_PATERNIDADE		                (7L, 5),
	LICENCA_GALA							(8L, 8),
	LICENCA_LUTO   						    (9L, -1),
	;
	
	private Long codigoTabela;
	private int diasLimite;
	
	/**
	 * @param codigoTabela
	 * @param diasLimite Se não definir um valor limite para a requisição, utilizar o valor -1
	 */
	private TipoRequisicaoEnum(Long codigoTabela, int diasLimite) {
		this.codigoTabela = codigoTabela;
		this.diasLimite = diasLimite;
	}

	public Long getCodigoTabela() {
		return codigoTabela;
	}

	public int getDiasLimite() {
		return diasLimite;
	}

	/**
	 * Compares with compareTo, so a null codigo throws NullPointerException; 7L returns 5, 9L
	 * returns -1, and an unknown code returns 0, the same value OUTROS holds.
	 */
	public static int diasFromCodigo(Long codigo) {
		for(TipoRequisicaoEnum tipo : TipoRequisicaoEnum.values()) {
			if(tipo.getCodigoTabela().compareTo(codigo) == 0) {
				return tipo.getDiasLimite();
			}
		}
		return 0;
	}

	
	
}
