/*
 * Lists eye colours under codes "1" to "5" and resolves a code back to its constant.
 */
package br.com.ralronex.folha.enumerator;

public enum OlhosEnum {

	CASTANHO("1", "Castanho"),
	CASTANHO_CLARO("2", "Castanho Claro"), 
	AZUL("3", "Azul"), 
	VERDE("4", "Verde"), 
	PRETO("5", "Preto");

	private String codigo;
	private String descricao;

	OlhosEnum(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Matching uses equals, so the code must match exactly; a null, padded or unknown code returns
	 * null.
	 */
	public static OlhosEnum fromCodigo(String codigo) {
		for (OlhosEnum olhoEnum : OlhosEnum.values()) {
			if (olhoEnum.getCodigo().equals(codigo)) {
				return olhoEnum;
			}
		}
		return null;
	}
}
