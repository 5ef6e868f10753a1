/*
 * Maps a tribvinculo row keyed by the vinculo column, with get and set access to that id.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Vínculo de uma pessoa com um cadastro (tabela tribvinculo).
 */
@Entity(name = "Vinculo")
@Table(name = "tribvinculo")
public class VinculoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generated value is declared, so the key is set by the caller or read from the row.
	 */
	@Id
	@Column(name = "vinculo")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
