package br.com.ralronex.unico.rest.domain.dto;

import java.io.Serializable;

/**
 * Corpo do login no Único (usuário e senha) e a sua resposta (o token).
 */
public class LoginUnicoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String usuario;

	private String senha;

	private String token;

	public LoginUnicoDto() {
	}

	public LoginUnicoDto(String usuario, String senha) {
		this.usuario = usuario;
		this.senha = senha;
	}

	public String getUsuario() {
		return usuario;
	}

	public String getSenha() {
		return senha;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
