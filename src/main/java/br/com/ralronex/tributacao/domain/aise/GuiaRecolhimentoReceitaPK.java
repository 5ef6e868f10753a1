/*
 * Composite key that ties a revenue, reached through entity, year and revenue columns, to a guide
 * number held as a plain Long. Equality and hashing use the revenue's id and that number.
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
 * Chave de uma receita de uma guia: a receita e o número da guia.
 */
@Embeddable
public class GuiaRecolhimentoReceitaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "RECEITA", referencedColumnName = "RECEITA") })
	private ReceitaEntity receita;

	/**
	 * Only the guide number is stored here, not a guide reference; the guide's entity and year are
	 * the same columns the revenue join uses.
	 */
	@Column(name = "guiarecolhimento")
	private Long codGuiaRecolhimento;

	public ReceitaEntity getReceita() {
		return receita;
	}

	@Override
	public int hashCode() {
		return Objects.hash(receita == null ? null : receita.getId(), codGuiaRecolhimento);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GuiaRecolhimentoReceitaPK)) {
			return false;
		}
		GuiaRecolhimentoReceitaPK other = (GuiaRecolhimentoReceitaPK) obj;
		return Objects.equals(receita == null ? null : receita.getId(), other.receita == null ? null : other.receita.getId())
				&& Objects.equals(codGuiaRecolhimento, other.codGuiaRecolhimento);
	}
}
