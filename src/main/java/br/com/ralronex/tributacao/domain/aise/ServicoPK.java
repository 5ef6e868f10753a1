/*
 * Composite key of a service row made of the exercicio and servico numbers, compared by value.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave de ServicoEntity: exercicio, servico.
 */
@Embeddable
public class ServicoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "exercicio")
	private Long exercicio;

	@Column(name = "servico")
	private Long servico;

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public Long getServico() {
		return servico;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares.
		return Objects.hash(exercicio, servico);
	}

	@Override
	public boolean equals(Object obj) {
		// Example: keys (5, 101) and (5, 101) are equal, while (5, 101) and (5, null) are not;
		// null or another type fails instanceof and returns false.
		if (!(obj instanceof ServicoPK)) {
			return false;
		}
		ServicoPK other = (ServicoPK) obj;
		return Objects.equals(exercicio, other.exercicio)
				&& Objects.equals(servico, other.servico);
	}
}
