package br.com.ralronex.tributacao.domain.vo;

import br.com.ralronex.tributacao.domain.CadastroGeral;

import java.io.Serializable;

/**
 * Chave de um cadastro geral como o Único a troca: tipo de cadastro e código.
 */
public class CadastroGeralVoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final Long TIPOCADASTRO_MOBILIARIO = CadastroGeral.TIPOCADASTRO_MOBILIARIO;

	/**
	 * A inscrição municipal, em texto.
	 */
	private String inscricaoMunicipal;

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

	public String getInscricaoMunicipal() {
		return inscricaoMunicipal;
	}

	public Long getInscricaoMunicipalAsLong() {
		return inscricaoMunicipal == null ? null : Long.valueOf(inscricaoMunicipal.trim());
	}

	/**
	 * A inscrição municipal como número; null quando vazia.
	 */
	public Long getInscricaoMunicipalAsLongDefaultNull() {
		return inscricaoMunicipal == null || inscricaoMunicipal.trim().isEmpty() ? null : getInscricaoMunicipalAsLong();
	}

	/**
	 * A mensagem de cadastro não encontrado para esta chave.
	 */
	public String notFoundMessage() {
		return String.format("Cadastro geral não encontrado (tipo %s, inscrição municipal %s, id %s).", tipoCadastro,
				inscricaoMunicipal, id);
	}

	public void setInscricaoMunicipalAsLong(Long inscricaoMunicipal) {
		this.inscricaoMunicipal = inscricaoMunicipal == null ? null : inscricaoMunicipal.toString();
	}

	/**
	 * A chave do cadastro de id dado no Único.
	 */
	public static CadastroGeralVoPK newFrom(Long id) {
		CadastroGeralVoPK pk = new CadastroGeralVoPK();
		pk.setId(id);
		return pk;
	}
}
