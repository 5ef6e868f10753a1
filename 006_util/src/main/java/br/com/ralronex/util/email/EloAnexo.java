package br.com.ralronex.util.email;

import java.io.Serializable;

/**
 * Arquivo anexado a um e-mail.
 */
public class EloAnexo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String nome;
	private final String contentType;
	private final byte[] conteudo;

	public EloAnexo(final String nome, final String contentType, final byte[] conteudo) {
		this.nome = nome;
		this.contentType = contentType;
		this.conteudo = conteudo;
	}

	public String getNome() {
		return nome;
	}

	public String getContentType() {
		return contentType;
	}

	public byte[] getConteudo() {
		return conteudo;
	}

}
