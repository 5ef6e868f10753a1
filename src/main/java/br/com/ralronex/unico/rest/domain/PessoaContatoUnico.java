/*
 * Links a person to one ContatoUnico, with its own id and a principal flag; the contact ADD
 * function serializes this whole object as its patch value.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Contato de uma pessoa no Único, e se é o principal.
 */
public class PessoaContatoUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private ContatoUnico contato;

	/**
	 * Boxed, so an unset value stays null rather than false.
	 */
	private Boolean principal;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ContatoUnico getContato() {
		return contato;
	}

	public void setContato(ContatoUnico contato) {
		this.contato = contato;
	}

	public Boolean getPrincipal() {
		return principal;
	}

	public void setPrincipal(Boolean principal) {
		this.principal = principal;
	}
}
