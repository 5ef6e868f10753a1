package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Cidade no Único, referida pelo id.
 */
public class CidadeUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
