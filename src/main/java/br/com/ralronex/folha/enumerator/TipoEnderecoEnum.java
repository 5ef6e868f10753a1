/*
 * Lists address types by numeric text code and label, with a lookup from code to constant.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoEnderecoEnum {

	RESIDENCIAL("1", "Residencial"),
	COMERCIAL("2", "Comercial"),
	CORRESPONDENCIA("3", "Correspondência");

	private String tipo;
	private String descricao;

	TipoEnderecoEnum(String tipo, String descricao) {
		this.tipo = tipo;
		this.descricao = descricao;
	}

	public String getTipo() {
		return tipo;
	}

	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Compares ignoring case and returns the constant itself, for example "2" gives COMERCIAL.
	 * Null or an unknown code returns null.
	 */
	public static TipoEnderecoEnum fromTipo(String tipo) {
		for (TipoEnderecoEnum tipoEnderecoEnum : TipoEnderecoEnum.values()) {
			if (tipoEnderecoEnum.getTipo().equalsIgnoreCase(tipo)) {
				return tipoEnderecoEnum;
			}
		}
		return null;		
	}
	
	/**
	 * Text rendering shows the label, so CORRESPONDENCIA appears as "Correspondência".
	 */
	@Override
	public String toString() {
		return this.descricao;
	}

}
