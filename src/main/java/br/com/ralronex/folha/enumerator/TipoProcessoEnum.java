/*
 * Maps one-letter selection-process abbreviations to their descriptions, and its lookup returns
 * the description directly rather than the constant.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoProcessoEnum {
	CONCURSO_PUBLICO("C", "Concurso Público"),
	TESTE_SELETIVO("T", "Teste Seletivo"),
	TESTE_SELETIVO_SIMPLIFICADO("S", "Teste Seletivo Simplificado"),
	RENOVACAO_CONTRATO("R", "Renovação Contrato Prazo Determinado"),
	MOVIMENTACAO_ELEICAO_ESPECIAL("M", "Movimentação na Carreira e Eleições Especiais"),
	ELEICAO_ESPECIAL("E", "Eleição Especial"),
	OUTROS("O", "Outros");
	
	private String sigla;
	private String descricao;
	
	private TipoProcessoEnum(String sigla, String descricao) {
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
	 * "r" yields "Renovação Contrato Prazo Determinado". A null or unknown sigla fails every
	 * equalsIgnoreCase comparison and returns an empty string.
	 */
	public static String fromSigla(String sigla) {
		for(TipoProcessoEnum tipoProcesso: TipoProcessoEnum.values()) {
			if(tipoProcesso.getSigla().equalsIgnoreCase(sigla)) {
				return tipoProcesso.getDescricao();
			}
		}
		return "";
	}
	

}
