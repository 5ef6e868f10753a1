package br.com.ralronex.folha.enumerator;

/**
 * Enum de situações da escala do membro de equipe.
 */
public enum SituacaoEscalaMembroEnum {

	ESCALADO(1L, "Escalado"), COMPROVADO(2L, "Comprovado"), PROCESSADO(3L, "Processado");

	private Long codigo;
	private String descricao;

	SituacaoEscalaMembroEnum(Long codigo, String descricao) {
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
	 * {@code SituacaoEscalaMembroEnum} a partir do código.
	 * 
	 * @param codigo informado.
	 * @return {@code SituacaoEscalaMembroEnum} correspondente.
	 */
	public static SituacaoEscalaMembroEnum fromCodigo(Long codigo) {
		// Linear scan over the three constants. Long.equals compares by value, so any Long equal
		// to 2 matches COMPROVADO, and a null codigo matches nothing.
		for (SituacaoEscalaMembroEnum situacao : SituacaoEscalaMembroEnum.values()) {
			if (situacao.getCodigo().equals(codigo)) {
				return situacao;
			}
		}
		// An unknown or null codigo gives null, which descricaoFromCodigo turns into an empty
		// string.
		return null;
	}

	/**
	 * Descrição da {@code SituacaoEscalaMembroEnum} a partir do código.
	 * 
	 * @param codigo informado.
	 * @return descrição correspondente ou vazio se não encontrada.
	 */
	public static String descricaoFromCodigo(Long codigo) {
		SituacaoEscalaMembroEnum situacao = fromCodigo(codigo);
		return (situacao != null) ? situacao.getDescricao() : "";
	}

}
