/*
 * Lists intern notice types, whose codes spell out the constant names, with a lookup from code to
 * label.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoEditalEstagiarioEnum {
	
	ABERTURA("ABERTURA", "Abertura"),
	COMPLEMENTO("COMPLEMENTO", "Complemento/Retificação"),
	RESULTADOPRE("RESULTADOPRE", "Resultado preliminar"), 
	RESULTADOFIM("RESULTADOFIM", "Resultado final");
	
	private String sigla;
	private String descricao;
	
	
	TipoEditalEstagiarioEnum(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}

	/**
	 * Ignores case, so "resultadofim" yields "Resultado final". Null or an unknown code gives an
	 * empty string.
	 */
	public static String fromSigla(String sigla) {
		for (TipoEditalEstagiarioEnum tipo : TipoEditalEstagiarioEnum.values()) {			
			if (tipo.getSigla().equalsIgnoreCase(sigla)) {
				return tipo.getDescricao();
			}
		}
		return "";		
	}

	public String getSigla() {
		return sigla;
	}

	public String getDescricao() {
		return descricao;
	}

}
