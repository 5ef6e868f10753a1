/*
 * Lists the kinds of dates tracked for a contest, each with a numeric code and a label.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoDataConcurso implements Serializable{
	
	INSCRICAO(1L,"Inscrição"),
	INSCRICAO_ISENTOS(2L,"Inscrição Isentos"),
	REALIZACAO_PROVAS(3L,"Realização das Provas"),
	PERIODO_VOTACAO(4L,"Período de Votação");

	private static final long serialVersionUID = 1L;
	/**
	 * These fields are final and package-visible, so classes in this package can read them without
	 * the getters.
	 */
	final Long codigo;
	final String descricao;

	TipoDataConcurso(Long codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public Long getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

}
