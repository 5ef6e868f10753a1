/*
 * Maps a legal act type row of tribtipoato, identified only by its numeric tipoato column, with
 * get and set access to that id.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de ato legal (tabela tribtipoato).
 */
@Entity(name = "TipoAto")
@Table(name = "tribtipoato")
public class TipoAtoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generation strategy is declared, so the id is assigned by the caller or read from the
	 * row.
	 */
	@Id
	@Column(name = "tipoato")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
