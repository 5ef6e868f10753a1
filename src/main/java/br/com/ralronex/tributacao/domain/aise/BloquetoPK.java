/*
 * Composite key of a billing slip: entidade, exerciciobloqueto and bloqueto. Only entidade has
 * accessors, so the other two parts are filled only by JPA.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave de BloquetoEntity: entidade, exerciciobloqueto, bloqueto.
 */
@Embeddable
public class BloquetoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "entidade")
	private Long entidade;

	@Column(name = "exerciciobloqueto")
	private Long exercicioBloqueto;

	@Column(name = "bloqueto")
	private Long bloqueto;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public int hashCode() {
		// All three parts feed the hash, and nulls are allowed.
		return Objects.hash(entidade, exercicioBloqueto, bloqueto);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BloquetoPK)) {
			return false;
		}
		BloquetoPK other = (BloquetoPK) obj;
		// Compares the three parts in order, with null equal to null. For example (1, 2024, 7) and
		// (1, 2024, 8) differ only by bloqueto, so they are not equal.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(exercicioBloqueto, other.exercicioBloqueto)
				&& Objects.equals(bloqueto, other.bloqueto);
	}
}
