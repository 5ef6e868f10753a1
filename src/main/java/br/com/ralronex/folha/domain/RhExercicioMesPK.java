/*
 * Composite key for a payroll month: the entity, the year (exercicio) and the month. Equality and
 * hashing use all three parts.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave da competência: entidade, exercício e mês.
 */
@Embeddable
public class RhExercicioMesPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the event key, this join column is writable, so the entity's key is what fills the
	 * entidade column when the row is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	@Column(name = "exercicio")
	private Long exercicio;

	@Column(name = "mes")
	private Long mes;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public Long getMes() {
		return mes;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal keys always land in the same
		// hash bucket.
		return Objects.hash(entidade, exercicio, mes);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhExercicioMesPK)) {
			return false;
		}
		RhExercicioMesPK other = (RhExercicioMesPK) obj;
		// Each part is compared with Objects.equals, which is null-safe. Two keys whose parts are
		// all null therefore compare equal.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(exercicio, other.exercicio)
				&& Objects.equals(mes, other.mes);
	}
}
