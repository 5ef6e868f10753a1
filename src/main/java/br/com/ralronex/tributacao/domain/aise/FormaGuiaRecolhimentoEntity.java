/*
 * Maps one payment form accepted by a collection guide, identified wholly by
 * FormaGuiaRecolhimentoPK; equality and hashing delegate to that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Forma de pagamento aceita por uma guia de recolhimento (tabela tribformaguiarecolhimento).
 */
@Entity(name = "FormaGuiaRecolhimento")
@Table(name = "tribformaguiarecolhimento")
public class FormaGuiaRecolhimentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private FormaGuiaRecolhimentoPK id;

	public FormaGuiaRecolhimentoPK getId() {
		return id;
	}

	public void setId(FormaGuiaRecolhimentoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when both keys are set and equal; with a null key, equals returns false and
		// hashCode returns 0.
		return obj instanceof FormaGuiaRecolhimentoEntity && id != null && id.equals(((FormaGuiaRecolhimentoEntity) obj).id);
	}
}
