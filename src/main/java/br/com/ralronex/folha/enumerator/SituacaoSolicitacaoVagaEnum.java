package br.com.ralronex.folha.enumerator;

/**
 * Situações da entidade {@code SolicitacaoVaga}.
 */
public enum SituacaoSolicitacaoVagaEnum {

	/**
	 * Codes 1 to 5 follow declaration order. fromCodigo relies on each code being unique.
	 */
	NOVO(1L, "Novo"), 
	
	CRIADO_PORTALRH(2L, "Criado Portal RH"), 
	
	ANDAMENTO(3L, "Andamento"), 
	
	CONCLUIDO(4L, "Concluído"), 
	
	EXPIRADO(5L, "Expirado");

	private Long codigo;
	private String descricao;

	SituacaoSolicitacaoVagaEnum(Long codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public Long getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * {@code SituacaoSolicitacaoVagaEnum} a partir do código.
	 * 
	 * @param codigo informado.
	 * @return {@code SituacaoSolicitacaoVagaEnum} correspondente.
	 */
	public static SituacaoSolicitacaoVagaEnum fromCodigo(Long codigo) {
		for (SituacaoSolicitacaoVagaEnum situacao : SituacaoSolicitacaoVagaEnum.values()) {
			// Value comparison via equals. A null or unknown codigo falls through to null.
			if (situacao.getCodigo().equals(codigo)) {
				return situacao;
			}
		}
		return null;
	}

	/**
	 * Descrição da {@code SituacaoSolicitacaoVagaEnum} a partir do código.
	 * 
	 * @param codigo informado.
	 * @return descrição correspondente ou vazio se não encontrada.
	 */
	public static String descricaoFromCodigo(Long codigo) {
		// Example: 4L gives "Concluído", and 9L gives an empty string.
		SituacaoSolicitacaoVagaEnum situacao = fromCodigo(codigo);
		return (situacao != null) ? situacao.getDescricao() : "";
	}
}
