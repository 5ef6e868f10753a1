/*
 * Composite key of a tax entity for one fiscal year, made of references to the entity and to the
 * year, each through its own join column. Equality and hashing read only the referenced ids, so
 * keys built by novo from bare numbers match keys that hold loaded entities.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave da entidade de tributação: a entidade e o exercício.
 */
@Embeddable
public class EntidadeTributacaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "entidade")
	private EntidadeAiseEntity entidade;

	@ManyToOne
	@JoinColumn(name = "exercicio")
	private ExercicioTributacaoEntity exercicioTributacao;

	/**
	 * A chave da entidade e do exercício dados por id.
	 */
	public static EntidadeTributacaoPK novo(Long idEntidade, Long idExercicio) {
		// The key holds stub entities that carry only their ids; for novo(7L, 3L) the hash is 31 *
		// (31 + 7) + 3 = 1181.
		EntidadeTributacaoPK pk = new EntidadeTributacaoPK();
		pk.entidade = new EntidadeAiseEntity();
		pk.entidade.setId(idEntidade);
		pk.exercicioTributacao = new ExercicioTributacaoEntity();
		pk.exercicioTributacao.setExercicio(idExercicio);
		return pk;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public ExercicioTributacaoEntity getExercicioTributacao() {
		return exercicioTributacao;
	}

	public void setExercicioTributacao(ExercicioTributacaoEntity exercicioTributacao) {
		this.exercicioTributacao = exercicioTributacao;
	}

	@Override
	public int hashCode() {
		return Objects.hash(entidade == null ? null : entidade.getId(),
				exercicioTributacao == null ? null : exercicioTributacao.getExercicio());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EntidadeTributacaoPK)) {
			return false;
		}
		EntidadeTributacaoPK other = (EntidadeTributacaoPK) obj;
		// Different hash codes rule out equality before the id comparisons run; equal hashes still
		// need both ids to match.
		return hashCode() == other.hashCode()
				&& Objects.equals(entidade == null ? null : entidade.getId(), other.entidade == null ? null : other.entidade.getId())
				&& Objects.equals(exercicioTributacao == null ? null : exercicioTributacao.getExercicio(),
						other.exercicioTributacao == null ? null : other.exercicioTributacao.getExercicio());
	}
}
