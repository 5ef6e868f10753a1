/*
 * Lists benefit categories, each with a numeric code and a label, with a code lookup and a
 * label-based toString.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

/**
 * Categorias de benefício.
 *
 */
public enum TipoBeneficioEnum implements Serializable {
	
	/** Auxilio Saúde. */
	AUXILIO_SAUDE(1L, "Auxílio Saúde"),
	
	/** Auxilio Creche. */
	AUXILIO_CRECHE(2L, "Auxílio Creche"),
	
	/** Demais Benefícios. */
	DEMAIS_BENEFICIOS(3L, "Demais Benefícios"),
	
	/** Auxílio Refeição. */
	AUXILIO_REFEICAO(4L, "Auxílio Refeição");
	
	private Long codigo;
	private String descricao;

	private TipoBeneficioEnum(Long codigo, String descricao) {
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
	 * Compares with Long.equals, so fromCodigo(4L) returns AUXILIO_REFEICAO. A null or unknown
	 * code returns null rather than throwing.
	 */
	public static TipoBeneficioEnum fromCodigo(Long codigo) {
		for (TipoBeneficioEnum tipoBeneficio : TipoBeneficioEnum.values()) {
			if (tipoBeneficio.getCodigo().equals(codigo)) {
				return tipoBeneficio;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the label, so string concatenation and rendering show "Auxílio Saúde" instead of
	 * AUXILIO_SAUDE.
	 */
	@Override
	public String toString() {
		return descricao;
	}

}
