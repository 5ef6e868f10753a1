/*
 * Pairs message types with a description and a two-letter code, and resolves either string back to
 * its constant by a case-insensitive scan in declaration order.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoMensagemEnum implements Serializable {
	
	PAGINA_INICIAL			("Página Inicial", 	   "PI"),
	GERAL					("Geral", 			   "GE"),
	ANIVERSARIO				("Aniversário", 	   "AN"),
	ANIVERSARIO_ADMISSAO	("Aniversário Admissão", 	   "AD"),
	;
	
	private String descricao;
	private String codigo;
	
	TipoMensagemEnum(final String descricao, final String codigo){
		this.descricao = descricao;
		this.codigo = codigo;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	public String getCodigo() {
		return codigo;
	}
	
	/**
	 * A null description returns null without scanning; any other text is compared ignoring case,
	 * so "geral" yields GERAL, and no match also yields null.
	 */
	public static TipoMensagemEnum getTipoMensagemPorDescricao(final String descricao) {
		if(descricao != null) {
			for(final TipoMensagemEnum tipoMensagem : TipoMensagemEnum.values()) {
				if(descricao.equalsIgnoreCase(tipoMensagem.descricao)) {
					return tipoMensagem;
				}
			}
		}
		return null;
	}
	
	/**
	 * Follows the same rules as the lookup by description, applied to codigo; for example, "an"
	 * yields ANIVERSARIO.
	 */
	public static TipoMensagemEnum getTipoMensagemPorCodigo(final String codigo) {
		if(codigo != null) {
			for(final TipoMensagemEnum tipoMensagem : TipoMensagemEnum.values()) {
				if(codigo.equalsIgnoreCase(tipoMensagem.codigo)) {
					return tipoMensagem;
				}
			}
		}
		return null;
	}
}
