/*
 * JPA entity mapping one row of acessoweb: a web login keyed by a Long id, holding the CNPJ or
 * CPF, name, password and status as plain strings. The class has no logic, so each getter and
 * setter reads or writes its mapped field directly.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Acesso web de contribuinte pelo CNPJ/CPF (tabela acessoweb).
 */
@Entity(name = "AcessoWeb")
@Table(name = "acessoweb")
public class AcessoWebEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key column carries the table's own name, acessoweb, rather than "id".
	 */
	@Id
	@Column(name = "acessoweb")
	private Long id;

	/**
	 * Stored as given. No formatting or digit check of the CNPJ/CPF happens in this class.
	 */
	@Column(name = "cnpjcpf")
	private String cnpjCpf;

	private String nome;

	private String senha;

	private String situacao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCnpjCpf() {
		return cnpjCpf;
	}

	public void setCnpjCpf(String cnpjCpf) {
		this.cnpjCpf = cnpjCpf;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}
}
