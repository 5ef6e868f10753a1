/*
 * Composite key of a position: an EntidadeEntity reference plus the numeric cargo code. equals and
 * hashCode compare both parts, and RhCargoEntity delegates its own equality to this key.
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
 * Chave do cargo: entidade e código do cargo.
 */
@Embeddable
public class RhCargoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * insertable and updatable false make the entidade column read-only through this mapping.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	@Column(name = "cargo")
	private Long cargo;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getCargo() {
		return cargo;
	}

	public void setCargo(Long cargo) {
		this.cargo = cargo;
	}

	@Override
	public int hashCode() {
		// This hashes the same fields that equals compares, which keeps the contract between them.
		return Objects.hash(entidade, cargo);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhCargoPK)) {
			return false;
		}
		RhCargoPK other = (RhCargoPK) obj;
		// Null parts match only null parts. Entity matching relies on EntidadeEntity.equals.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(cargo, other.cargo);
	}
}
