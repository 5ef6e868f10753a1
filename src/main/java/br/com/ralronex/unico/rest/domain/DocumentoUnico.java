/*
 * The id and description of one document type from Único; unknown JSON properties in a response
 * are skipped rather than failing the read.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Tipo de documento cadastrado no Único (GET /rest/documentos).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentoUnico implements Serializable {

	/**
	 * A serialization version marker; changing it breaks reading copies serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
