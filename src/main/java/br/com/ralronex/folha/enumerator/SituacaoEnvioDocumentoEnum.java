/*
 * Maps document submission states to numeric codes 1 to 4 and to labels; descricaoFromCodigo
 * builds on fromCodigo.
 */
package br.com.ralronex.folha.enumerator;

public enum SituacaoEnvioDocumentoEnum {

	PENDENTE(1L, "Pendente"), ENVIADO(2L, "Enviado"), CONFERIDO(3L, "Conferido"), REJEITADO(4L, "Rejeitado");
	
	private Long codigo;
	private String descricao;
	
	private SituacaoEnvioDocumentoEnum(Long codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	/**
	 * Uses Long.equals, so boxed values compare by value, not by identity. A null code, or a code
	 * outside 1 to 4, returns null.
	 */
	public static SituacaoEnvioDocumentoEnum fromCodigo(Long codigo) {
		for (SituacaoEnvioDocumentoEnum situacaoEnum : SituacaoEnvioDocumentoEnum.values()) {
			if (situacaoEnum.getCodigo().equals(codigo)) {
				return situacaoEnum;
			}
		}
		return null;
	}
	
	/**
	 * Turns the null from fromCodigo into an empty string, so 3 gives "Conferido" and 7 gives "".
	 */
	public static String descricaoFromCodigo(Long codigo) {
		SituacaoEnvioDocumentoEnum situacaoEnum = fromCodigo(codigo);
		return situacaoEnum != null ? situacaoEnum.getDescricao() : "";
	}

	public Long getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
}
