/*
 * Lists performance evaluation kinds, whose two-letter constant names carry no separate code, only
 * a display label.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoAvaliacaoDesempenhoEnum implements Serializable{
	
	MF("Mudança de Lotação"),
	MS("Mudança de Superior"),
	AP("Avaliação Periódica"),
	EP("Estágio Probatório"),
	EF("Estágio Final");

	private String descricao;

	TipoAvaliacaoDesempenhoEnum(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

}
