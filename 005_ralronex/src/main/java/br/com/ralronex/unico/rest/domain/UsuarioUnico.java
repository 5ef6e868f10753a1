package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Usuário do Único: identificação, nome e CPF.
 */
public class UsuarioUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String usuario;

	private String nome;

	private String cpf;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}
}
