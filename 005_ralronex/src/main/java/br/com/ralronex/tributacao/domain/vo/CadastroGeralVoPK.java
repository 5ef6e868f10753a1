package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Chave de um cadastro geral como o Único a troca: tipo de cadastro e código.
 */
public class CadastroGeralVoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long tipoCadastro;

	private Long id;

	public Long getTipoCadastro() {
		return tipoCadastro;
	}

	public void setTipoCadastro(Long tipoCadastro) {
		this.tipoCadastro = tipoCadastro;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
