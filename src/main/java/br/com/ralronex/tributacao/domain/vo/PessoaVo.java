/*
 * Person view with id, name and a single text field for either CPF or CNPJ; ContratoSocialSocioVo
 * nests it as the partner.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Pessoa para visualização: id, nome e CPF/CNPJ.
 */
public class PessoaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String nome;

	/**
	 * A single field for both kinds of document; nothing here tells which kind it holds.
	 */
	private String cnpjCpf;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCnpjCpf() {
		return cnpjCpf;
	}

	public void setCnpjCpf(String cnpjCpf) {
		this.cnpjCpf = cnpjCpf;
	}
}
