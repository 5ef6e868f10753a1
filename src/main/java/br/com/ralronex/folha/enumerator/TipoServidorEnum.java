/*
 * Distinguishes employees from interns, each with a one-letter code.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoServidorEnum {
	
	FUNCIONARIO	 ("Funcionário", "F"),
	ESTAGIARIO   ("Estagiário" , "E");
	
	private String descricao;
	private String codigo;
	
	TipoServidorEnum(final String descricao, final String codigo){
		this.descricao = descricao;
		this.codigo = codigo;
	}
	
	public String getCodigo() {
		return codigo;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Uses case-sensitive equals, so "E" yields ESTAGIARIO, but "e", null or any other code yields
	 * null.
	 */
	public static TipoServidorEnum fromCodigo(String codigo) {
		if (ESTAGIARIO.getCodigo().equals(codigo)) {
			return ESTAGIARIO;
		} else if (FUNCIONARIO.getCodigo().equals(codigo)) {
			return FUNCIONARIO;
		}
		return null;
	}
}
