package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Chave do emprego anterior: entidade, matrícula e o número do emprego.
 */
@Embeddable
public class RhEmpregoAnteriorPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;
	private Long matricula;
	private Long empregoAnterior;

	@Override
	public int hashCode() {
		return java.util.Objects.hash(entidade, matricula, empregoAnterior);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RhEmpregoAnteriorPK))
			return false;
		RhEmpregoAnteriorPK other = (RhEmpregoAnteriorPK) obj;
		return java.util.Objects.equals(entidade, other.entidade) && java.util.Objects.equals(matricula, other.matricula)
				&& java.util.Objects.equals(empregoAnterior, other.empregoAnterior);
	}
}
