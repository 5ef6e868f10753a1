/*
 * Carries one Único user, the type the user lookup maps onto. The scalar identity fields have
 * setters, while the three collections are created once and exposed only through getters.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Usuário do Único: identificação, nome, CPF, e-mail, senha, se está ativo, grupos, entidades e módulos.
 */
public class UsuarioUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String usuario;

	private String nome;

	private String cpf;

	/**
	 * A HashSet, so adding the same group twice keeps a single entry.
	 */
	private final Set<GrupoUnico> grupos = new HashSet<>();

	/**
	 * The list is final and has no setter: callers fill it through the getter, which returns this
	 * live list, so every change made through it lands on the user.
	 */
	private final List<UsuarioEntidadeUnico> entidades = new ArrayList<>();

	/**
	 * Same pattern as the entidades list: filled in place through getModulos.
	 */
	private final List<UsuarioModuloUnico> modulos = new ArrayList<>();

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

	private String email;

	private String senha;

	/**
	 * Boxed, so null means unset rather than inactive.
	 */
	private Boolean ativo;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	public Set<GrupoUnico> getGrupos() {
		return grupos;
	}

	public List<UsuarioEntidadeUnico> getEntidades() {
		return entidades;
	}

	public List<UsuarioModuloUnico> getModulos() {
		return modulos;
	}
}
