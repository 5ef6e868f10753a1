/*
 * User listing row with login, name, CPF, level and a list of authority names that can be replaced
 * whole or grown one at a time.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Usuário para listagem: login, nome, CPF, nível e authorities.
 */
public class UsuarioVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String login;

	private String nome;

	private String cpf;

	private Long nivel;

	/**
	 * Starts as an empty ArrayList, so addAuthorities works on a fresh instance without
	 * setAuthorities being called first.
	 */
	private List<String> authorities = new ArrayList<>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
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

	public Long getNivel() {
		return nivel;
	}

	public void setNivel(Long nivel) {
		this.nivel = nivel;
	}

	public List<String> getAuthorities() {
		return authorities;
	}

	/**
	 * Keeps the caller's list itself, so later adds go into that list; after setAuthorities(null)
	 * the next addAuthorities throws NullPointerException.
	 */
	public void setAuthorities(List<String> authorities) {
		this.authorities = authorities;
	}

	public void addAuthorities(String authority) {
		this.authorities.add(authority);
	}
}
