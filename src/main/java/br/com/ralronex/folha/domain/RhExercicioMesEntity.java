/*
 * Payroll month (exercicio and mes) of an entity, together with its situacao text.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Competência (mês do exercício) da folha e a sua situação; \
 */
@Entity(name = "RhExercicioMes")
@Table(name = "rhexerciciomes")
public class RhExercicioMesEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The composite key decides identity in the database. Because equals is not overridden, two
	 * loaded copies of the same row are equal in Java only when they are the same instance.
	 */
	@EmbeddedId
	private RhExercicioMesPK id;

	private String situacao;

	public RhExercicioMesPK getId() {
		return id;
	}

	public void setId(RhExercicioMesPK id) {
		this.id = id;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}
}
