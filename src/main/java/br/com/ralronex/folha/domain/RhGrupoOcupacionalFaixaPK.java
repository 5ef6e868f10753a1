/*
 * Defines the embeddable composite key for an occupational group band. It pairs a many-to-one link
 * to RhGrupoOcupacionalCompetenciaEntity, joined over five columns, with the faixa string column.
 * Two keys are equal when both faixa strings match and the linked competencia objects are equal by
 * that entity's own equals; either part may be null.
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
public class RhGrupoOcupacionalFaixaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All five join columns are insertable=false and updatable=false, so setting this field never
	 * writes them through this mapping. NotFound IGNORE makes a missing referenced row load as
	 * null instead of raising an error.
	 */
	@ManyToOne(optional = true)
	@JoinColumns(value = { @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "quadrosalarial", referencedColumnName = "quadrosalarial", insertable = false, updatable = false),
			@JoinColumn(name = "grupoocupacional", referencedColumnName = "grupoocupacional", insertable = false, updatable = false),
			@JoinColumn(name = "nivel", referencedColumnName = "nivel", insertable = false, updatable = false),
			@JoinColumn(name = "iniciovalidade", referencedColumnName = "iniciovalidade", insertable = false, updatable = false) })
	@NotFound(action = NotFoundAction.IGNORE)
	private RhGrupoOcupacionalCompetenciaEntity grupoOcupacionalCompetencia;

	@Column(name = "faixa")
	private String faixa;

	public RhGrupoOcupacionalCompetenciaEntity getGrupoOcupacionalCompetencia() {
		return grupoOcupacionalCompetencia;
	}

	public void setGrupoOcupacionalCompetencia(RhGrupoOcupacionalCompetenciaEntity grupoOcupacionalCompetencia) {
		this.grupoOcupacionalCompetencia = grupoOcupacionalCompetencia;
	}

	public String getFaixa() {
		return faixa;
	}

	public void setFaixa(String faixa) {
		this.faixa = faixa;
	}

	/**
	 * Starting from 1, each field is folded in as 31 * result + hash, with null counting as 0. For
	 * example, with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((faixa == null) ? 0 : faixa.hashCode());
		result = prime * result + ((grupoOcupacionalCompetencia == null) ? 0 : grupoOcupacionalCompetencia.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes rather than using instanceof means an instance of a subclass never
		// equals an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		RhGrupoOcupacionalFaixaPK other = (RhGrupoOcupacionalFaixaPK) obj;
		if (faixa == null) {
			if (other.faixa != null)
				return false;
		} else if (!faixa.equals(other.faixa))
			return false;
		if (grupoOcupacionalCompetencia == null) {
			if (other.grupoOcupacionalCompetencia != null)
				return false;
		} else if (!grupoOcupacionalCompetencia.equals(other.grupoOcupacionalCompetencia))
			return false;
		return true;
	}

}
