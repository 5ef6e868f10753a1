/*
 * Links a person to one address, with its own id and a principal flag; the address-removal
 * function reads only this id to build each REMOVE path.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Endereço de uma pessoa no Único, e se é o principal.
 */
public class PessoaEnderecoUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This identifies the address link, not the address itself; it is what goes into the removal
	 * patch path.
	 */
	private Long id;

	private EnderecoUnico endereco;

	private Boolean principal;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EnderecoUnico getEndereco() {
		return endereco;
	}

	public void setEndereco(EnderecoUnico endereco) {
		this.endereco = endereco;
	}

	public Boolean getPrincipal() {
		return principal;
	}

	public void setPrincipal(Boolean principal) {
		this.principal = principal;
	}
}
