/*
 * Maps a due-date group of a collection guide, with no columns beyond its composite key
 * GuiaRecolhimentoGrupoVencPK, to which equality and hashing delegate.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Grupo de vencimento das parcelas de uma guia de recolhimento (tabela tribguiarecolhimentogrupovenc).
 */
@Entity(name = "GuiaRecolhimentoGrupoVenc")
@Table(name = "tribguiarecolhimentogrupovenc")
public class GuiaRecolhimentoGrupoVencEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private GuiaRecolhimentoGrupoVencPK id;

	public GuiaRecolhimentoGrupoVencPK getId() {
		return id;
	}

	public void setId(GuiaRecolhimentoGrupoVencPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The keys must be set on both sides for equality; a missing key gives false here and 0
		// from hashCode.
		return obj instanceof GuiaRecolhimentoGrupoVencEntity && id != null && id.equals(((GuiaRecolhimentoGrupoVencEntity) obj).id);
	}
}
