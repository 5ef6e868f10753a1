/*
 * Maps a tax exemption row by its key, stored in the isencao column and exposed as id; nothing
 * else is mapped, and equality is by identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Isenção tributária (tabela tribisencao).
 */
@Entity(name = "Isencao")
@Table(name = "tribisencao")
public class IsencaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "isencao")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
