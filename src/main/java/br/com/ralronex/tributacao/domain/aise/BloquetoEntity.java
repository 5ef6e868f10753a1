/*
 * Maps the tribbloqueto table to an entity keyed by BloquetoPK (entity, year and number). Equality
 * and hashing follow that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Bloqueto de cobrança (tabela tribbloqueto), por entidade e exercício.
 */
@Entity(name = "Bloqueto")
@Table(name = "tribbloqueto")
public class BloquetoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private BloquetoPK id;

	public BloquetoPK getId() {
		return id;
	}

	public void setId(BloquetoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// Unsaved instances with no key hash to 0.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when both have non-null, equal keys. All three key parts must match.
		return obj instanceof BloquetoEntity && id != null && id.equals(((BloquetoEntity) obj).id);
	}
}
