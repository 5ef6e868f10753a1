/*
 * Two-part key of plain Long columns, entidade and movimentacao, compared by value. Only the pair
 * identifies a row, so the same movimentacao number under two entidade values gives two different
 * keys.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave de MovimentacaoEntity: entidade, movimentacao.
 */
@Embeddable
public class MovimentacaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "entidade")
	private Long entidade;

	@Column(name = "movimentacao")
	private Long movimentacao;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getMovimentacao() {
		return movimentacao;
	}

	public void setMovimentacao(Long movimentacao) {
		this.movimentacao = movimentacao;
	}

	@Override
	public int hashCode() {
		// For entidade 1 and movimentacao 5 the hash is 31*(31+1)+5 = 997; a null part counts as
		// 0.
		return Objects.hash(entidade, movimentacao);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MovimentacaoPK)) {
			return false;
		}
		MovimentacaoPK other = (MovimentacaoPK) obj;
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(movimentacao, other.movimentacao);
	}
}
