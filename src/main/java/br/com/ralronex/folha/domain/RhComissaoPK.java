/*
 * Composite key pairing an entidade association with a comissao number, embeddable as another
 * entity's identifier; equals and hashCode use both parts, and a null part matches only null.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhComissaoPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Insert and update are disabled here, so this association only reads the entidade column and
	 * never writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	private Long comissao;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getComissao() {
		return comissao;
	}

	public void setComissao(Long comissao) {
		this.comissao = comissao;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// key.
		if (o == null || getClass() != o.getClass()) return false;
		RhComissaoPK that = (RhComissaoPK) o;
		return Objects.equals(entidade, that.entidade) &&
				Objects.equals(comissao, that.comissao);
	}

	@Override
	public int hashCode() {
		return Objects.hash(entidade, comissao);
	}
}
