/*
 * Embeddable key that pairs an EntidadeEntity with a quadroSalarial code string, with equals and
 * hashCode built from both parts.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhQuadroSalarialPK implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * insertable and updatable are false, so JPA never writes the entidade column through this
	 * association; this association only reads it.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	@Column(name = "quadrosalarial")
	private String quadroSalarial;

	public EntidadeEntity getEntidade() {
		return entidade;
	}
	
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}
	
	public String getQuadroSalarial() {
		return quadroSalarial;
	}
	
	public void setQuadroSalarial(String quadroSalarial) {
		this.quadroSalarial = quadroSalarial;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: with both parts null the result is 31 * (31 + 0) + 0 = 961; when entidade is
		// null, quadroSalarial alone still tells keys apart.
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((quadroSalarial == null) ? 0 : quadroSalarial.hashCode());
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
		RhQuadroSalarialPK other = (RhQuadroSalarialPK) obj;
		// Each part is compared null-safely: null equals only null, and otherwise the part's own
		// equals is used.
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (quadroSalarial == null) {
			if (other.quadroSalarial != null)
				return false;
		} else if (!quadroSalarial.equals(other.quadroSalarial))
			return false;
		return true;
	}
}
