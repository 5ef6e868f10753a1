/*
 * Lists payroll movement types, each tied to a fixed numeric movement code returned by
 * getTipoMovimentacao. The codes are not sequential, and the enum offers no lookup from code to
 * constant.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoMovimentacaoFolhaEnum implements Serializable {
	
	FERIAS							                (56L),
	LICENCA_PREMIO		                            (16L),
	LICENCA_SEM_VENCIMENTOS				            (17L),
	CERTIDAO_TEMPO_SERVICO  						(86L),
	/**
	 * The leading zero makes 06L and 07L octal literals, which still equal 6 and 7 because both
	 * digits are below 8; a value such as 08 written this way would not compile.
	 */
	DEMISSAO				                      	(06L),
	EXONERACAO			                      		(07L),
	APOSENTADORIA_POR_IDADE			        		(8L),
	APOSENTADORIA_POR_TEMPO_CONTRIBUICAO			(9L),
	APOSENTADORIA_POR_INVALIDEZ 	 	  		    (11L),
	PROMOCAO_PROGRESSAO       			 			(12L),
	LICENCA_MATERNIDADE  							(18L),
	LICENCA_TRATAMENTO_SAUDE 						(19L),
	LICENCAS_OUTRAS 								(31L),
	LICENCA_ACIDENTE_TRABALHO 						(55L),
	NOMEACAO_COMISSIONADO							(70L),
	MUDANCA_LOTACAO									(64L),
	NOMEACAO_FUNCAO_GRATIFICADA						( 58L),
	CEDIDO_OUTRA_ENTIDADE_PUBLICA					( 23L),
	LICENCA_ASSUMIR_OUTRO_CARGO						( 32L),
	AFASTAMENTO_PRISAO_AUSENCIA						( 46L),
	SUSPENSAO 										( 51L),
	ALTERA_MOVIMENTACAO                             (110L)
	;
	
	private Long tipoMovimentacao;
	
	TipoMovimentacaoFolhaEnum(Long tipoMovimentacao){
		this.tipoMovimentacao = tipoMovimentacao;
	}
	
	public Long getTipoMovimentacao() {
		return tipoMovimentacao;
	}
}
