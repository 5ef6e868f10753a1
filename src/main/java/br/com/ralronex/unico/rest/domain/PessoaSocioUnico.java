package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Sócio de uma pessoa no Único: a pessoa sócia.
 */
public class PessoaSocioUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private PessoaUnico socio;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public PessoaUnico getSocio() {
		return socio;
	}

	public void setSocio(PessoaUnico socio) {
		this.socio = socio;
	}
}
