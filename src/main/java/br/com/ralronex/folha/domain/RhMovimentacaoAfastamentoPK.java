/*
 * Embeddable composite key for an afastamento record of a personnel movimentacao. It pairs a
 * one-to-one link to RhMovimentacaoPessoalEntity, joined on entidade, matricula and movimentacao,
 * with a sequence number. equals and hashCode use both parts null-safely. The result depends on
 * RhMovimentacaoPessoalEntity's own equals and hashCode.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;

@Embeddable
public class RhMovimentacaoAfastamentoPK implements Serializable{

	private static final long serialVersionUID = -8628780137357500746L;
	
	/**
	 * Declared one-to-one, whereas RhMovimentacaoOutrosPK links to the same movimentacao with
	 * many-to-one. The three join columns must match one movimentacao row.
	 */
	@OneToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "matricula", referencedColumnName = "matricula"),
		@JoinColumn(name = "movimentacao", referencedColumnName = "movimentacao")
	})
	private RhMovimentacaoPessoalEntity movimentacaoPessoal;
	
	/**
	 * Second part of the key. It tells apart afastamento entries under the same movimentacao.
	 */
	private Long movimentacaoAfastamento;

	public RhMovimentacaoPessoalEntity getMovimentacaoPessoal() {
		return movimentacaoPessoal;
	}

	public void setMovimentacaoPessoal(RhMovimentacaoPessoalEntity movimentacaoPessoal) {
		this.movimentacaoPessoal = movimentacaoPessoal;
	}

	public Long getMovimentacaoAfastamento() {
		return movimentacaoAfastamento;
	}

	public void setMovimentacaoAfastamento(Long movimentacaoAfastamento) {
		this.movimentacaoAfastamento = movimentacaoAfastamento;
	}

	/**
	 * Folds movimentacaoAfastamento first, then movimentacaoPessoal. With afastamento 2 and no
	 * movimentacao this gives 31 + 2 = 33, then 33 × 31 = 1023.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((movimentacaoAfastamento == null) ? 0 : movimentacaoAfastamento.hashCode());
		result = prime * result + ((movimentacaoPessoal == null) ? 0 : movimentacaoPessoal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so subclasses never compare equal.
		if (getClass() != obj.getClass())
			return false;
		RhMovimentacaoAfastamentoPK other = (RhMovimentacaoAfastamentoPK) obj;
		// Null-safe per field: two null values match, and a null never matches a non-null value.
		if (movimentacaoAfastamento == null) {
			if (other.movimentacaoAfastamento != null)
				return false;
		} else if (!movimentacaoAfastamento.equals(other.movimentacaoAfastamento))
			return false;
		if (movimentacaoPessoal == null) {
			if (other.movimentacaoPessoal != null)
				return false;
		} else if (!movimentacaoPessoal.equals(other.movimentacaoPessoal))
			return false;
		return true;
	}

	/**
	 * The movimentacao part is printed through its own toString, and a null prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhMovimentacaoAfastamentoPK [movimentacaoPessoal=");
		builder.append(movimentacaoPessoal);
		builder.append(", movimentacaoAfastamento=");
		builder.append(movimentacaoAfastamento);
		builder.append("]");
		return builder.toString();
	}
	

}
