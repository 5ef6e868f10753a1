/*
 * Maps rhquadrosalarial with only its embedded RhQuadroSalarialPK; equality and hashing depend on
 * that key alone.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Quadro salarial de uma entidade (tabela rhquadrosalarial), chave dos grupos ocupacionais.
 */
@Entity(name = "RhQuadroSalarial")
@Table(name = "rhquadrosalarial")
public class RhQuadroSalarialEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhQuadroSalarialPK id;

	public RhQuadroSalarialPK getId() {
		return id;
	}

	public void setId(RhQuadroSalarialPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// True only when obj is a RhQuadroSalarialEntity, this id is set and
		// RhQuadroSalarialPK.equals accepts obj's id; with a null id the answer is false for every
		// argument.
		return obj instanceof RhQuadroSalarialEntity && id != null && id.equals(((RhQuadroSalarialEntity) obj).id);
	}
}
