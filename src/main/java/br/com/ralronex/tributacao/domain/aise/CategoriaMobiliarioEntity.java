/*
 * Maps a mobiliário category row by its Long key alone, stored in column categoriaMobiliario. No
 * other column of the table is read.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Categoria de um cadastro mobiliário (tabela tribcategoriamobiliario).
 */
@Entity(name = "CategoriaMobiliario")
@Table(name = "tribcategoriamobiliario")
public class CategoriaMobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "categoriaMobiliario")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
