/*
 * Serializable holder for a city's id, description and federation unit, read and written only
 * through plain accessors with no checks; EnderecoCadastroVo, EnderecoVo and EntidadeVo each nest
 * one.
 */
package br.com.ralronex.tributacao.domain.vo;

import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;

import java.io.Serializable;

/**
 * Cidade para exibição.
 */
public class CidadeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String descricao;

	/**
	 * The only field here that holds a domain entity rather than a plain value, so a CidadeVo
	 * carries that entity wherever it is passed.
	 */
	private UnidadeFederacaoEntity unidadeFederacao;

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

	public UnidadeFederacaoEntity getUnidadeFederacao() {
		return unidadeFederacao;
	}

	public void setUnidadeFederacao(UnidadeFederacaoEntity unidadeFederacao) {
		this.unidadeFederacao = unidadeFederacao;
	}
}
