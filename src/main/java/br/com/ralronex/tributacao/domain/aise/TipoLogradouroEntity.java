/*
 * Maps a street type row of tipologradouro, keyed by the tipologradouro column, with a
 * description.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de logradouro (rua, avenida...), tabela tipologradouro.
 */
@Entity(name = "TipoLogradouro")
@Table(name = "tipologradouro")
public class TipoLogradouroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key field is named tipoLogradouro, not id, so JPQL paths and accessors use that name.
	 */
	@Id
	@Column(name = "tipologradouro")
	private Long tipoLogradouro;

	private String descricao;

	public Long getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(Long tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
