/*
 * Defines an embeddable key made of the competence year and month columns. It has value-based
 * equals and hashCode over both fields, with null treated as its own value.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RhIrrfPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The field name anaCompetencia maps to column anocompetencia, and its accessors follow the
	 * field name as spelled.
	 */
	@Column(name = "anocompetencia")
	private Long anaCompetencia;

	@Column(name = "mescompetencia")
	private Long mesCompetencia;

	public Long getAnaCompetencia() {
		return anaCompetencia;
	}

	public void setAnaCompetencia(Long anaCompetencia) {
		this.anaCompetencia = anaCompetencia;
	}

	public Long getMesCompetencia() {
		return mesCompetencia;
	}

	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}

	/**
	 * For example, year 1 and month 2 give 31 * (31 * 1 + 1) + 2 = 994, since a Long's hash equals
	 * its value when that value fits in 32 bits.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((anaCompetencia == null) ? 0 : anaCompetencia.hashCode());
		result = prime * result + ((mesCompetencia == null) ? 0 : mesCompetencia.hashCode());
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
		RhIrrfPK other = (RhIrrfPK) obj;
		if (anaCompetencia == null) {
			if (other.anaCompetencia != null)
				return false;
		} else if (!anaCompetencia.equals(other.anaCompetencia))
			return false;
		if (mesCompetencia == null) {
			if (other.mesCompetencia != null)
				return false;
		} else if (!mesCompetencia.equals(other.mesCompetencia))
			return false;
		return true;
	}

}
