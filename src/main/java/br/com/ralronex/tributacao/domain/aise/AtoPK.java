/*
 * Holds the two-part key of the cgato row: a many-to-one link to EntidadeEntity through column
 * entidade, plus a numeric idAto. It is embedded as AtoEntity's id, and its equals and hashCode,
 * built on both parts, decide when two rows count as the same.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class AtoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key part is itself a relation, so equality depends on EntidadeEntity's own equals.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity	entidade;

	private Long			idAto;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getIdAto() {
		return idAto;
	}

	public void setIdAto(Long idAto) {
		this.idAto = idAto;
	}

	/**
	 * Combines the two parts with the multiplier 31 and treats null as 0, keeping equal keys at
	 * equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (entidade == null ? 0 : entidade.hashCode());
		result = prime * result + (idAto == null ? 0 : idAto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact class comparison keeps a subclass key from ever equalling an AtoPK.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AtoPK other = (AtoPK) obj;
		if (entidade == null) {
			if (other.entidade != null) {
				return false;
			}
		} else if (!entidade.equals(other.entidade)) {
			return false;
		}
		if (idAto == null) {
			if (other.idAto != null) {
				return false;
			}
		} else if (!idAto.equals(other.idAto)) {
			return false;
		}
		return true;
	}

}
