/*
 * Maps a document type row of tipodocumento: the tipodocumento key plus a description, both with
 * get and set access.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de documento (tabela tipodocumento).
 */
@Entity(name = "TipoDocumento")
@Table(name = "tipodocumento")
public class TipoDocumentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "tipodocumento")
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
