/*
 * Maps a contencioso row by its Long key alone, read from column idcontencioso, so that other
 * entities can point to it through a join.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Contencioso (processo judicial ou administrativo) de um débito (tabela tribcontencioso).
 */
@Entity(name = "Contencioso")
@Table(name = "tribcontencioso")
public class ContenciosoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idcontencioso")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
