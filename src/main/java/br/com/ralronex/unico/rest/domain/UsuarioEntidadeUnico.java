package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Entidade a que um usuário do Único tem acesso, pelo id.
 */
public class UsuarioEntidadeUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
}
