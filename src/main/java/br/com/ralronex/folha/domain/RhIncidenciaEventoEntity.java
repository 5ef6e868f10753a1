/*
 * Incidence record of a calculation event. The row consists only of its composite key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Incidência de um evento de cálculo (tabela rhincidenciaevento).
 */
@Entity(name = "RhIncidenciaEvento")
@Table(name = "rhincidenciaevento")
public class RhIncidenciaEventoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity is the RhIncidenciaEventoPK key. equals is not overridden, so comparison is by
	 * instance.
	 */
	@EmbeddedId
	private RhIncidenciaEventoPK id;

	public RhIncidenciaEventoPK getId() {
		return id;
	}

	public void setId(RhIncidenciaEventoPK id) {
		this.id = id;
	}
}
