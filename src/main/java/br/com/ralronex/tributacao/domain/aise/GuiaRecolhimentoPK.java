/*
 * Composite key of a collection guide: the tax entity for a fiscal year, through the entidade and
 * exercicio columns, and the guide number. Only the tax entity's id and the guide number take part
 * in equality and hashing, so a reference built separately with the same key compares equal.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de uma guia de recolhimento: a entidade de tributação (entidade e exercício) e o número da guia.
 */
@Embeddable
public class GuiaRecolhimentoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The two columns belong to the guide's key and also point at the tax entity row with those
	 * values.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio") })
	private EntidadeTributacaoEntity entidadeTributacao;

	@Column(name = "guiarecolhimento")
	private Long guiaRecolhimento;

	public Long getGuiaRecolhimento() {
		return guiaRecolhimento;
	}

	@Override
	public int hashCode() {
		return Objects.hash(entidadeTributacao == null ? null : entidadeTributacao.getId(), guiaRecolhimento);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GuiaRecolhimentoPK)) {
			return false;
		}
		GuiaRecolhimentoPK other = (GuiaRecolhimentoPK) obj;
		return Objects.equals(entidadeTributacao == null ? null : entidadeTributacao.getId(), other.entidadeTributacao == null ? null : other.entidadeTributacao.getId())
				&& Objects.equals(guiaRecolhimento, other.guiaRecolhimento);
	}
}
