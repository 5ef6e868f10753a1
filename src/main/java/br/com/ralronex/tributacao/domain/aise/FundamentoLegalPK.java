/*
 * Embeddable two-part key, entidade plus fundamentoLegal, both nullable Longs with plain
 * accessors; equals, hashCode and toString all use exactly these two fields, so keys built
 * separately from the same numbers compare equal and land in the same hash bucket.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class FundamentoLegalPK implements Serializable {

	private static final long serialVersionUID = -6559955566350377916L;
	
	private Long entidade;
	private Long fundamentoLegal;
	
	/**
	 * @return the entidade
	 */
	public Long getEntidade() {
		return entidade;
	}

	/**
	 * @param entidade the entidade to set
	 */
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	/**
	 * @return the fundamentoLegal
	 */
	public Long getFundamentoLegal() {
		return fundamentoLegal;
	}

	/**
	 * @param fundamentolegal the fundamentoLegal to set
	 */
	public void setFundamentoLegal(Long fundamentolegal) {
		this.fundamentoLegal = fundamentolegal;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// For entidade 1 and fundamentoLegal 2 this builds FundamentoLegalPK [entidade=1,
		// fundamentoLegal=2]; null fields print as null.
		StringBuilder builder = new StringBuilder();
		builder.append("FundamentoLegalPK [entidade=");
		builder.append(entidade);
		builder.append(", fundamentoLegal=");
		builder.append(fundamentoLegal);
		builder.append("]");
		return builder.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a subclass instance never equals a plain key.
		if (getClass() != obj.getClass())
			return false;
		FundamentoLegalPK other = (FundamentoLegalPK) obj;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (fundamentoLegal == null) {
			if (other.fundamentoLegal != null)
				return false;
		} else if (!fundamentoLegal.equals(other.fundamentoLegal))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Worked case: entidade 1 and fundamentoLegal 2 give 31*1+1 = 32, then 32*31+2 = 994; both
		// null give 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((fundamentoLegal == null) ? 0 : fundamentoLegal.hashCode());
		return result;
	}
	
	
}
