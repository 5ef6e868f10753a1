/*
 * Composite key for tribpagamento, made of entidade, exerciciopagamento and pagamento. It is
 * Serializable and has value-based equals and hashCode, as JPA requires of an embedded id.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave de PagamentoEntity: entidade, exerciciopagamento, pagamento.
 */
@Embeddable
public class PagamentoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "entidade")
	private Long entidade;

	@Column(name = "exerciciopagamento")
	private Long exercicioPagamento;

	@Column(name = "pagamento")
	private Long pagamento;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public int hashCode() {
		// Hashes all three parts with Objects.hash, which accepts nulls, so keys that are equal
		// under equals share a hash.
		return Objects.hash(entidade, exercicioPagamento, pagamento);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PagamentoPK)) {
			return false;
		}
		PagamentoPK other = (PagamentoPK) obj;
		// Compares each of the three parts null-safely, so two keys whose parts are all null are
		// equal.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(exercicioPagamento, other.exercicioPagamento)
				&& Objects.equals(pagamento, other.pagamento);
	}
}
