/*
 * Composite key for RhClasseEntity, made of an entidade association and a classe number. equals
 * and hashCode compare both parts, with a null part matching only a null part, so both must be set
 * before the key is used for lookups or in hash-based collections.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhClassePK implements Serializable {
	private static final long serialVersionUID = 2567863010645752348L;

	/**
	 * Read-only join on entidade; equality and hashing here defer to EntidadeEntity's own equals
	 * and hashCode.
	 */
	@ManyToOne(optional = true)
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;
	
	private Long classe;
	
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getClasse() {
		return classe;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
	}

	/**
	 * classe is mixed in before entidade; with both null the result is 31*(31*1+0)+0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((classe == null) ? 0 : classe.hashCode());
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhClassePK other = (RhClassePK) obj;
		if (classe == null) {
			if (other.classe != null)
				return false;
		} else if (!classe.equals(other.classe))
			return false;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		return true;
	}

}
