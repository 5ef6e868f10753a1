/*
 * Maps a monetary correction form by its key, stored in the formacorrecao column but exposed as
 * id; no other column is mapped, and equality is by identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Forma de correção monetária de um débito (tabela tribformacorrecao).
 */
@Entity(name = "FormaCorrecao")
@Table(name = "tribformacorrecao")
public class FormaCorrecaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "formacorrecao")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
