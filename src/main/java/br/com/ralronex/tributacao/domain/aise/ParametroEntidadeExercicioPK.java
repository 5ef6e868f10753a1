/*
 * Composite key of four parts, entity, fiscal year, module and parameter name, for the per-year
 * parameter table. No column names are annotated, so each column takes its field name.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Chave do parâmetro por entidade, exercício e módulo: entidade, exercício, módulo e parâmetro.
 */
@Embeddable
public class ParametroEntidadeExercicioPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	private Long exercicio;

	private String modulo;

	private String parametro;

	/**
	 * The year is the only part with an accessor; JPA fills the other parts through the fields.
	 */
	public Long getExercicio() {
		return exercicio;
	}

	@Override
	public int hashCode() {
		return Objects.hash(entidade, exercicio, modulo, parametro);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ParametroEntidadeExercicioPK)) {
			return false;
		}
		ParametroEntidadeExercicioPK other = (ParametroEntidadeExercicioPK) obj;
		// All four parts must match, compared null-safely, and these are the same four fields that
		// hashCode combines.
		return Objects.equals(entidade, other.entidade) && Objects.equals(exercicio, other.exercicio)
				&& Objects.equals(modulo, other.modulo) && Objects.equals(parametro, other.parametro);
	}
}
