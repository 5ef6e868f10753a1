/*
 * Maps a revenue charged by a collection guide, identified wholly by GuiaRecolhimentoReceitaPK;
 * equality and hashing delegate to that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Receita cobrada por uma guia de recolhimento (tabela tribguiarecolhimentoreceita).
 */
@Entity(name = "GuiaRecolhimentoReceita")
@Table(name = "tribguiarecolhimentoreceita")
public class GuiaRecolhimentoReceitaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private GuiaRecolhimentoReceitaPK id;

	public GuiaRecolhimentoReceitaPK getId() {
		return id;
	}

	public void setId(GuiaRecolhimentoReceitaPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when both keys are present and equal; without a key, equals returns false and
		// hashCode returns 0.
		return obj instanceof GuiaRecolhimentoReceitaEntity && id != null && id.equals(((GuiaRecolhimentoReceitaEntity) obj).id);
	}
}
