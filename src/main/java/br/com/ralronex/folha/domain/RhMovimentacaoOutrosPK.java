/*
 * Embeddable composite key for an "outros" record of a personnel movimentacao. It pairs a
 * many-to-one link to RhMovimentacaoPessoalEntity, joined on entidade, matricula and movimentacao,
 * with a numeric movimentacaoOutros. Because the link is many-to-one, several keys may share one
 * movimentacao and differ only by that number. equals and hashCode compare both parts null-safely.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhMovimentacaoOutrosPK  implements Serializable{
	
	private static final long serialVersionUID = -4656399840001423508L;

	/**
	 * All three join columns must match one RhMovimentacaoPessoalEntity row.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "matricula", referencedColumnName = "matricula"),
		@JoinColumn(name = "movimentacao", referencedColumnName = "movimentacao")
	})
	private RhMovimentacaoPessoalEntity movimentacaoPessoal;
	
	/**
	 * Number that tells apart entries under the same movimentacao.
	 */
	private Long movimentacaoOutros;

	public Long getMovimentacaoOutros() {
		return movimentacaoOutros;
	}

	public void setMovimentacaoOutros(Long movimentacaoOutros) {
		this.movimentacaoOutros = movimentacaoOutros;
	}

	public RhMovimentacaoPessoalEntity getMovimentacaoPessoal() {
		return movimentacaoPessoal;
	}

	public void setMovimentacaoPessoal(RhMovimentacaoPessoalEntity movimentacaoPessoal) {
		this.movimentacaoPessoal = movimentacaoPessoal;
	}

	/**
	 * Folds movimentacaoOutros first, then movimentacaoPessoal. With outros 1 and no movimentacao
	 * this gives 31 + 1 = 32, then 32 × 31 = 992.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((movimentacaoOutros == null) ? 0 : movimentacaoOutros.hashCode());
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
		RhMovimentacaoOutrosPK other = (RhMovimentacaoOutrosPK) obj;
		if (movimentacaoOutros == null) {
			if (other.movimentacaoOutros != null)
				return false;
		} else if (!movimentacaoOutros.equals(other.movimentacaoOutros))
			return false;
		// The movimentacao is compared with RhMovimentacaoPessoalEntity.equals, and two nulls
		// count as equal.
		if (movimentacaoPessoal == null) {
			if (other.movimentacaoPessoal != null)
				return false;
		} else if (!movimentacaoPessoal.equals(other.movimentacaoPessoal))
			return false;
		return true;
	}

	/**
	 * Nested movimentacao is rendered by its own toString, and a null prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhMovimentacaoOutrosPK [movimentacaoPessoal=");
		builder.append(movimentacaoPessoal);
		builder.append(", movimentacaoOutros=");
		builder.append(movimentacaoOutros);
		builder.append("]");
		return builder.toString();
	}
	
	

}
