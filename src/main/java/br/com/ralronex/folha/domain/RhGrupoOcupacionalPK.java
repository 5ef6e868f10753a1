/*
 * Defines the embeddable composite key for an occupational group. It pairs a many-to-one link to
 * RhQuadroSalarialEntity, joined on entidade and quadrosalarial, with the grupoocupacional string
 * column. equals and hashCode both use exactly these two fields and treat null as a value of its
 * own.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Embeddable
public class RhGrupoOcupacionalPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both join columns are read-only through this mapping, so changing the linked salary table
	 * here does not update them. NotFound IGNORE loads a missing salary table row as null.
	 */
	@ManyToOne(optional = true)
	@JoinColumns(value = { @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "quadrosalarial", referencedColumnName = "quadrosalarial", insertable = false, updatable = false) })
	@NotFound(action = NotFoundAction.IGNORE)
	private RhQuadroSalarialEntity quadroSalarial;

	@Column(name = "grupoocupacional")
	private String grupoOcupacional;

	public RhQuadroSalarialEntity getQuadroSalarial() {
		return quadroSalarial;
	}

	public void setQuadroSalarial(RhQuadroSalarialEntity quadroSalarial) {
		this.quadroSalarial = quadroSalarial;
	}

	public String getGrupoOcupacional() {
		return grupoOcupacional;
	}

	public void setGrupoOcupacional(String grupoOcupacional) {
		this.grupoOcupacional = grupoOcupacional;
	}

	/**
	 * grupoOcupacional is folded in first and quadroSalarial second. Swapping the order would
	 * change every hash value while leaving equality unchanged.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((grupoOcupacional == null) ? 0 : grupoOcupacional.hashCode());
		result = prime * result + ((quadroSalarial == null) ? 0 : quadroSalarial.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// A subclass instance never equals this class because the runtime classes must match
		// exactly.
		if (getClass() != obj.getClass())
			return false;
		RhGrupoOcupacionalPK other = (RhGrupoOcupacionalPK) obj;
		if (grupoOcupacional == null) {
			if (other.grupoOcupacional != null)
				return false;
		} else if (!grupoOcupacional.equals(other.grupoOcupacional))
			return false;
		if (quadroSalarial == null) {
			if (other.quadroSalarial != null)
				return false;
		} else if (!quadroSalarial.equals(other.quadroSalarial))
			return false;
		return true;
	}

}
