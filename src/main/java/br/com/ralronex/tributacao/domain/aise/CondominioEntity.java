/*
 * Maps a condomínio row whose identity is the embedded three-part CondominioPK, and bases equals
 * and hashCode entirely on that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Condomínio (tabela tribcondominio), pelo setor e distrito da inscrição cadastral.
 */
@Entity(name = "Condominio")
@Table(name = "tribcondominio")
public class CondominioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private CondominioPK id;

	public CondominioPK getId() {
		return id;
	}

	public void setId(CondominioPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Two instances are equal only when both have non-null keys that are equal. With a null id
		// this returns false for every argument, itself included, and hashCode gives 0.
		return obj instanceof CondominioEntity && id != null && id.equals(((CondominioEntity) obj).id);
	}
}
