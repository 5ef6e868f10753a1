/*
 * Serializable holder of an attachment's file name, MIME type and raw bytes, which AnexoDataSource
 * reads through the getters.
 */
package br.com.ralronex.util.email;

import java.io.Serializable;

/**
 * Arquivo anexado a um e-mail.
 */
public class EloAnexo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;
	private String contentType;
	private byte[] conteudo;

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
