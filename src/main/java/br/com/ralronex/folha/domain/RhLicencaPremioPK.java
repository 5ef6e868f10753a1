/*
 * Holds the entidade and licenca numbers that identify a premium-leave configuration. It carries
 * no persistence annotations of its own and provides value-based equals, hashCode and toString
 * over both fields.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

public class RhLicencaPremioPK implements Serializable {
	private static final long serialVersionUID = 5189622375062131445L;

	private Long entidade;
	
	private Long licenca;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getLicenca() {
		return licenca;
	}

	public void setLicenca(Long licenca) {
		this.licenca = licenca;
	}

	/**
	 * For example, entidade 1 and licenca 2 give 31 * (31 * 1 + 1) + 2 = 994. Two nulls give 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((licenca == null) ? 0 : licenca.hashCode());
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
		RhLicencaPremioPK other = (RhLicencaPremioPK) obj;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (licenca == null) {
			if (other.licenca != null)
				return false;
		} else if (!licenca.equals(other.licenca))
			return false;
		return true;
	}

	/**
	 * For entidade 1 and licenca 2, this produces "RhLicencaPremioPK [entidade=1, licenca=2]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhLicencaPremioPK [entidade=");
		builder.append(entidade);
		builder.append(", licenca=");
		builder.append(licenca);
		builder.append("]");
		return builder.toString();
	}
}
