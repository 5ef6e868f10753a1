/*
 * Lists contest notice types by short code and label, with a lookup from code to label.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoEditalEnum {
	
	ABERTURA("AB", "Abertura"),
	INSCRICAO("IN", "Inscrição"), 	
	HOMOLOGACAO("HO", "Homologação"), 
	ENSALAMENTO("EN", "Ensalamento"), 
	DATA_PROVA("DP", "Data da Prova"), 
	RESULTADO("RS", "Resultado"), 
	PRORROGACAO_HOMOLOGACAO("PH", "Prorrogação da Homologação"), 
	PRORROGACAO_INSCRICAO("PI", "Prorrogação da Inscrição"), 
	PRORROGACAO_DATAPROVA("PD", "Prorrogação da Data da Prova"), 
	PRORROGACAO_RESULTADO("PR", "Prorrogação de Resultado"),
	/**
	 * The only one-letter code. It cannot collide with PH, PI, PD or PR, because matching compares
	 * whole strings.
	 */
	PRORROGACAO_VALIDADE("P", "Prorrogação da Validade"),
	CANCELAMENTO("CN", "Cancelamento de Concurso"),
	RETIFICACAO_ABERTURA("RA", "Retificação de Abertura"),
	RETIFICACAO_HOMOLOGACAO("RH", "Retificação de Homologação"),
	PARALISACAO("PA", "Paralisação"),
	VAGAS_PNE("VP", "Vagas PNE");
	
	
	private String sigla;
	private String descricao;
	
	
	TipoEditalEnum(String sigla, String descricao) {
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
	 * Ignores case, so "rh" yields "Retificação de Homologação". No two codes are equal ignoring
	 * case, so declaration order never changes the result. An unknown or null code gives an empty
	 * string.
	 */
	public static String fromSigla(String sigla) {
		for (TipoEditalEnum tipoEdital : TipoEditalEnum.values()) {
			if (tipoEdital.getSigla().equalsIgnoreCase(sigla)) {
				return tipoEdital.getDescricao();
			}						
		}
		return "";		
	}

}
