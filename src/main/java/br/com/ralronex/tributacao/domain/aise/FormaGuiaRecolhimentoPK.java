/*
 * Composite key that joins a payment form to a guide, with the guide reached through its entity,
 * year and guide number columns. Equality and hashing use the form's getFormaPagamento value and
 * the guide's GuiaRecolhimentoPK. That key in turn compares its tax entity key and guide number,
 * so the comparison reaches down to the entity and year ids.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de uma forma de pagamento aceita por uma guia: a forma e a guia.
 */
@Embeddable
public class FormaGuiaRecolhimentoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "FORMAPAGAMENTO")
	private FormaPagamentoEntity formaPagamento;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "ENTIDADE", referencedColumnName = "ENTIDADE"),
			@JoinColumn(name = "EXERCICIO", referencedColumnName = "EXERCICIO"),
			@JoinColumn(name = "GUIARECOLHIMENTO", referencedColumnName = "GUIARECOLHIMENTO") })
	private GuiaRecolhimentoEntity guiaRecolhimento;

	public FormaPagamentoEntity getFormaPagamento() {
		return formaPagamento;
	}

	public GuiaRecolhimentoEntity getGuiaRecolhimento() {
		return guiaRecolhimento;
	}

	@Override
	public int hashCode() {
		// A null form or guide adds a null component instead of throwing, so partly filled keys
		// can still be hashed and compared.
		return Objects.hash(formaPagamento == null ? null : formaPagamento.getFormaPagamento(), guiaRecolhimento == null ? null : guiaRecolhimento.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FormaGuiaRecolhimentoPK)) {
			return false;
		}
		FormaGuiaRecolhimentoPK other = (FormaGuiaRecolhimentoPK) obj;
		return Objects.equals(formaPagamento == null ? null : formaPagamento.getFormaPagamento(), other.formaPagamento == null ? null : other.formaPagamento.getFormaPagamento())
				&& Objects.equals(guiaRecolhimento == null ? null : guiaRecolhimento.getId(), other.guiaRecolhimento == null ? null : other.guiaRecolhimento.getId());
	}
}
