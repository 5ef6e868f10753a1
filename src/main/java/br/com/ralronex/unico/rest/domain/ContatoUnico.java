/*
 * A serializable carrier for one contact as exchanged with Único: a name, four phone numbers,
 * e-mail, home page, CPF and two yes/no flags, each read and written through its own getter and
 * setter.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Contato (nome, telefones, e-mail) como o Único o guarda.
 */
public class ContatoUnico implements Serializable {

	/**
	 * This is the version identifier checked by Java serialization; changing it makes copies
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String nome;

	private String telefoneResidencial;

	private String telefoneComercial;

	private String telefoneFax;

	private String telefoneCelular;

	private String email;

	private String homePage;

	/**
	 * The CPF is held as text, so its formatting and any leading zeros pass through unchanged.
	 */
	private String cpf;

	/**
	 * A boxed Boolean, so null (not given) stays distinct from false.
	 */
	private Boolean representanteLegal;

	/**
	 * Also boxed, so callers must check for null before unboxing it.
	 */
	private Boolean brasileiro;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getTelefoneResidencial() {
		return telefoneResidencial;
	}

	public void setTelefoneResidencial(String telefoneResidencial) {
		this.telefoneResidencial = telefoneResidencial;
	}

	public String getTelefoneComercial() {
		return telefoneComercial;
	}

	public void setTelefoneComercial(String telefoneComercial) {
		this.telefoneComercial = telefoneComercial;
	}

	public String getTelefoneFax() {
		return telefoneFax;
	}

	public void setTelefoneFax(String telefoneFax) {
		this.telefoneFax = telefoneFax;
	}

	public String getTelefoneCelular() {
		return telefoneCelular;
	}

	public void setTelefoneCelular(String telefoneCelular) {
		this.telefoneCelular = telefoneCelular;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Boolean getRepresentanteLegal() {
		return representanteLegal;
	}

	public void setRepresentanteLegal(Boolean representanteLegal) {
		this.representanteLegal = representanteLegal;
	}

	public Boolean getBrasileiro() {
		return brasileiro;
	}

	public void setBrasileiro(Boolean brasileiro) {
		this.brasileiro = brasileiro;
	}
}
