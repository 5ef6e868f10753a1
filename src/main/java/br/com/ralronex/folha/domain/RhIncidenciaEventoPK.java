/*
 * Defines an embeddable key whose only part is a many-to-one link to RhEventoCalculoEntity, joined
 * on entidade, classe and evento. Key equality and hashing therefore reduce entirely to the
 * equality of the linked event.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhIncidenciaEventoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other keys in this package, these join columns stay insertable and updatable, and
	 * no NotFound rule is set.
	 */
	@ManyToOne
	@JoinColumns(value = { @JoinColumn(name = "entidade", referencedColumnName = "entidade"), @JoinColumn(name = "classe", referencedColumnName = "classe"),
			@JoinColumn(name = "evento", referencedColumnName = "evento") })
	private RhEventoCalculoEntity eventoCalculo;

	public RhEventoCalculoEntity getEventoCalculo() {
		return eventoCalculo;
	}

	public void setEventoCalculo(RhEventoCalculoEntity eventoCalculo) {
		this.eventoCalculo = eventoCalculo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((eventoCalculo == null) ? 0 : eventoCalculo.hashCode());
		return result;
	}

	/**
	 * Two keys that both hold a null event are equal; a null and a non-null event are not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhIncidenciaEventoPK other = (RhIncidenciaEventoPK) obj;
		if (eventoCalculo == null) {
			if (other.eventoCalculo != null)
				return false;
		} else if (!eventoCalculo.equals(other.eventoCalculo))
			return false;
		return true;
	}

}
