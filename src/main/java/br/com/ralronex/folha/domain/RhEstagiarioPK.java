/*
 * Embeddable two-part key for an intern: the owning EntidadeAiseEntity plus the intern number.
 * Equality and hashing cover both parts, so the same number under two entities gives two distinct
 * keys, and null parts compare equal only to null.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhEstagiarioPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only join, so the entidade column is never written through this key field.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeAiseEntity entidade;

	private Long estagiario;

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public Long getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(Long estagiario) {
		this.estagiario = estagiario;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((estagiario == null) ? 0 : estagiario.hashCode());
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
		RhEstagiarioPK other = (RhEstagiarioPK) obj;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (estagiario == null) {
			if (other.estagiario != null)
				return false;
		} else if (!estagiario.equals(other.estagiario))
			return false;
		return true;
	}
}
