/*
 * Street view with its id, name, street type (both id and name) and CEP as text, all read and
 * written through plain accessors with no validation.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Logradouro para exibição, com o tipo (rua, avenida...).
 */
public class LogradouroVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String descricao;

	/**
	 * The type's id and its name are independent fields, so setting one does not update the other.
	 */
	private Long idTipoLogradouro;

	private String tipoLogradouro;

	/**
	 * Text, so the CEP keeps its leading zeros, unlike the numeric cep in EnderecoCadastroVo.
	 */
	private String cep;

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

	public Long getIdTipoLogradouro() {
		return idTipoLogradouro;
	}

	public void setIdTipoLogradouro(Long idTipoLogradouro) {
		this.idTipoLogradouro = idTipoLogradouro;
	}

	public String getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}
}
