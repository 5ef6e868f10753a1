/*
 * Maps each report kind to a fixed integer code, which getCodigo returns.
 */
package br.com.ralronex.unico.enumerator;

public enum RelatorioUnicoEnum {
	
	FICHA_FINANCEIRA_POR_EXERCICIO(111),
	FICHA_REGISTRO_EMPREGADO(107),
	QUESTIONARIO_AVALIACAO(99),
	QUESTIONARIO_AVALIACAO_ESTAGIO(270),
	COMPROVANTE_RENDIMENTOS(13),
	COMPROVANTE_RENDIMENTOS_DEC(183);
	
	
	final Integer codigo;
	
	
	RelatorioUnicoEnum(Integer codigo){
		this.codigo = codigo;
	}
	
	public Integer getCodigo(){
		return codigo;
	}
}
