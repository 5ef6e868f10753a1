package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

/**
 * Codes run from 1 to 8 in declaration order. fromCodigo scans every constant, so each code must
 * stay unique.
 */
public enum SituacaoRequerimentoPlantaoEnum implements Serializable {

	SOLICITADO(1L, "Solicitado"),
	EM_ANALISE(2L, "Em Análise"),
	DEFERIDO(3L, "Deferido"),
	INDEFERIDO(4L, "Indeferido"),
	CANCELADO(5L, "Cancelado"),
	AGUARDANDO_VALIDACAO_SUBSTITUTO(6L, "Aguardando Validação Substituto"),
	DEFERIDO_MEMBRO_SUBSTITUTO(7L, "Deferido Membro Substituto"),
	INDEFERIDO_MEMBRO_SUBSTITUTO(8L, "Indeferido Membro Substituto");

	private Long codigo;
	private String descricao;

	SituacaoRequerimentoPlantaoEnum(Long codigo, String descricao) {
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
	 * {@code SituacaoRequerimentoPlantaoEnum} a partir do código.
	 * 
	 * @param codigo informado.
	 * @return {@code SituacaoRequerimentoPlantaoEnum} correspondente.
	 */
	public static SituacaoRequerimentoPlantaoEnum fromCodigo(Long codigo) {
		for (SituacaoRequerimentoPlantaoEnum situacao : SituacaoRequerimentoPlantaoEnum.values()) {
			// Long.equals compares by value, so a null codigo or a value outside 1..8 finds no
			// match.
			if (situacao.getCodigo().equals(codigo)) {
				return situacao;
			}
		}

		// Callers that need text should use descricaoFromCodigo, which maps this null to an empty
		// string.
		return null;
	}

	/**
	 * Descrição da {@code SituacaoRequerimentoPlantaoEnum} a partir do código.
	 * 
	 * @param codigo informado.
	 * @return descrição correspondente ou vazio se não encontrada.
	 */
	public static String descricaoFromCodigo(Long codigo) {
		SituacaoRequerimentoPlantaoEnum situacao = fromCodigo(codigo);
		return (situacao != null) ? situacao.getDescricao() : "";
	}

}
