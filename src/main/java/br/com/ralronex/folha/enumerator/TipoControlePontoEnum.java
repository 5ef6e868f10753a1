package br.com.ralronex.folha.enumerator;

/**
 * Enum para tipos de controle do ponto.
 *
 */
public enum TipoControlePontoEnum {

	/** Justificativa. */
	JUSTIFICATIVA(1L, "Justificativa"),
	
	/** Abono. */
	ABONO(2L, "Abono"),
	
	/** Hora extra recebimento. */
	HORA_EXTRA_RECEBIMENTO(3L, "Hora Extra Recebimento"),
	
	/** Banco de horas crédito. */
	BANCO_HORAS_CREDITO(4L, "Banco de Horas Crédito"),
	
	/** Banco de horas debito. */
	BANCO_HORAS_DEBITO(5L, "Banco de Horas Débito"), 
	
	/** Banco de dias crédito. */
	BANCO_DIAS_CREDITO(6L, "Banco de Dias Crédito"), 
	
	/** Banco de dias débito. */
	BANCO_DIAS_DEBITO(7L, "Banco de Dias Débito"),
	
	/** Incluir a marcação. */
	INCLUIR_MARCACAO(8L, "Incluir Marcação");
	
	/**
	 * Numeric tipo runs from 1 to 8 in declaration order. This enum has no lookup by tipo, so
	 * callers scan values() themselves.
	 */
	private Long tipo;
	private String descricao;

	/**
	 * Getter de tipo.
	 *
	 * @return O tipo.
	 */
	public Long getTipo() {
		return tipo;
	}

	/**
	 * Getter de descricao.
	 *
	 * @return A descricao.
	 */
	public String getDescricao() {
		return descricao;
	}

	private TipoControlePontoEnum(Long tipo, String descricao) {
		this.tipo = tipo;
		this.descricao = descricao;
	}

}
