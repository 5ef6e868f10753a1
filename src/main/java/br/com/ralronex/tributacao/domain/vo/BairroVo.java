/*
 * Holds a neighbourhood for display: a numeric id, a description and a nested CidadeVo, all set
 * and read through plain accessors with no checks.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Bairro para exibição, com a sua cidade.
 */
public class BairroVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String descricao;

	/**
	 * The city is held by reference and may be null.
	 */
	private CidadeVo cidade;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public CidadeVo getCidade() {
		return cidade;
	}

	public void setCidade(CidadeVo cidade) {
		this.cidade = cidade;
	}
}
