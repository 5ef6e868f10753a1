/*
 * Maps one row of tribdebitoreceita whose whole identity is the composite DebitoReceitaPK, so
 * equality and hashing delegate to that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Receita de um débito (tabela tribdebitoreceita).
 */
@Entity(name = "DebitoReceita")
@Table(name = "tribdebitoreceita")
public class DebitoReceitaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private DebitoReceitaPK id;

	public DebitoReceitaPK getId() {
		return id;
	}

	public void setId(DebitoReceitaPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Two receipts are equal only when both have a non-null, equal key; without a key, equals
		// returns false and hashCode returns 0.
		return obj instanceof DebitoReceitaEntity && id != null && id.equals(((DebitoReceitaEntity) obj).id);
	}
}
