package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Módulo a que um usuário do Único tem acesso, pelo código.
 */
public class UsuarioModuloUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private String modulo;

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}
}
