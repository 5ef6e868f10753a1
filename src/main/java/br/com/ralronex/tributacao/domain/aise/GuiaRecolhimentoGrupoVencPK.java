/*
 * Composite key of a guide's due-date group: the guide, reached through entity, year and guide
 * number columns, plus the group number. Equality and hashing use the guide's own key and the
 * group number, so two guide instances loaded separately still match when their keys are equal.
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
 * Chave de um grupo de vencimento de uma guia: a guia e o grupo.
 */
@Embeddable
public class GuiaRecolhimentoGrupoVencPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "guiaRecolhimento", referencedColumnName = "guiaRecolhimento") })
	private GuiaRecolhimentoEntity guiaRecolhimento;

	@Column(name = "grupoVencimento")
	private Long grupoVencimento;

	public GuiaRecolhimentoEntity getGuiaRecolhimento() {
		return guiaRecolhimento;
	}

	@Override
	public int hashCode() {
		// For a guide whose key hashes to h and group 2, the hash is 31 * (31 + h) + 2; a null
		// guide uses 0 for h.
		return Objects.hash(guiaRecolhimento == null ? null : guiaRecolhimento.getId(), grupoVencimento);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GuiaRecolhimentoGrupoVencPK)) {
			return false;
		}
		GuiaRecolhimentoGrupoVencPK other = (GuiaRecolhimentoGrupoVencPK) obj;
		return Objects.equals(guiaRecolhimento == null ? null : guiaRecolhimento.getId(), other.guiaRecolhimento == null ? null : other.guiaRecolhimento.getId())
				&& Objects.equals(grupoVencimento, other.grupoVencimento);
	}
}
