/*
 * Maps a law scope row of cgtipoescopolei keyed by its id column, exposing only that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Escopo de uma lei (tabela cgtipoescopolei).
 */
@Entity(name = "TipoEscopoLei")
@Table(name = "cgtipoescopolei")
public class TipoEscopoLeiEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generated value is declared, so callers assign the id.
	 */
	@Id
	@Column(name = "id")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
