package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Filtro da lista de acessos web: nome, CPF e situação.
 */
public class AcessoWebVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;

	private String cpf;

	private String situacao;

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

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}
}
