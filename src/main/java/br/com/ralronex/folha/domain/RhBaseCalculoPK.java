/*
 * Composite key of a calculation base: an EntidadeEntity reference plus the numeric base code.
 * equals and hashCode use both parts, so instances can serve as identity keys in the persistence
 * context and in hashed collections.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave da base de cálculo: entidade e código da base.
 */
@Embeddable
public class RhBaseCalculoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * insertable and updatable false make the entidade column read-only through this mapping.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	@Column(name = "base")
	private Long base;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getBase() {
		return base;
	}

	public void setBase(Long base) {
		this.base = base;
	}

	@Override
	public int hashCode() {
		// This combines the same two fields that equals compares, which keeps the hashCode and
		// equals contract.
		return Objects.hash(entidade, base);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhBaseCalculoPK)) {
			return false;
		}
		RhBaseCalculoPK other = (RhBaseCalculoPK) obj;
		// Null parts match only null parts. Entity matching relies on EntidadeEntity.equals.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(base, other.base);
	}
}
