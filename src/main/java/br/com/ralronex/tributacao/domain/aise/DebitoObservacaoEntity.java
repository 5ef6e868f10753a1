/*
 * Maps an observation row of a débito. Its whole identity is the embedded DebitoObservacaoPK, and
 * equals and hashCode delegate to that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Observação de um débito (tabela tribdebitoobservacao).
 */
@Entity(name = "DebitoObservacao")
@Table(name = "tribdebitoobservacao")
public class DebitoObservacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private DebitoObservacaoPK id;

	public DebitoObservacaoPK getId() {
		return id;
	}

	public void setId(DebitoObservacaoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when both ids are non-null and equal by DebitoObservacaoPK.equals. With a
		// null id this returns false for every argument.
		return obj instanceof DebitoObservacaoEntity && id != null && id.equals(((DebitoObservacaoEntity) obj).id);
	}
}
