/*
 * Composite key for RhFeriasEntity, made of the RhClasseEntity it refers to, joined through the
 * entidade and classe columns, plus the ferias number. Equality and hashing combine both parts,
 * and null parts match only null. JPA requires key classes like this to be Serializable and to
 * keep equals and hashCode consistent.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;

public class RhFeriasPK implements Serializable {

	private static final long serialVersionUID = 6626748016828082826L;
	
	/**
	 * The referenced class entity supplies two key columns, entidade and classe, so the key spans
	 * three columns together with ferias.
	 */
	@OneToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "classe", referencedColumnName = "classe")
	})
	private RhClasseEntity classe;
	private Long ferias;
	
	public RhClasseEntity getClasse() {
		return classe;
	}
	public void setClasse(RhClasseEntity classe) {
		this.classe = classe;
	}
	public Long getFerias() {
		return ferias;
	}
	public void setFerias(Long ferias) {
		this.ferias = ferias;
	}
	/**
	 * Worked example: a null classe and ferias 2 give (31 * 1 + 0) * 31 + 2 = 963. The classe part
	 * comes from RhClasseEntity.hashCode, so the key's hash depends on how that class hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((classe == null) ? 0 : classe.hashCode());
		result = prime * result + ((ferias == null) ? 0 : ferias.hashCode());
		return result;
	}
	/**
	 * Checks the exact runtime class, then classe through RhClasseEntity.equals and then ferias;
	 * the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhFeriasPK other = (RhFeriasPK) obj;
		if (classe == null) {
			if (other.classe != null)
				return false;
		} else if (!classe.equals(other.classe))
			return false;
		if (ferias == null) {
			if (other.ferias != null)
				return false;
		} else if (!ferias.equals(other.ferias))
			return false;
		return true;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhFeriasPK [classe=");
		builder.append(classe);
		builder.append(", ferias=");
		builder.append(ferias);
		builder.append("]");
		return builder.toString();
	}
	
}
