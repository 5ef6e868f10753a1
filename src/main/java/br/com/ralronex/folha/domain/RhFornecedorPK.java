/*
 * Composite key for a payroll supplier: the entity and the supplier number. Both fields feed
 * equals and hashCode.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do fornecedor (credor) da folha: entidade e código do fornecedor.
 */
@Embeddable
public class RhFornecedorPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses EntidadeAiseEntity, not the EntidadeEntity type used by the event and month keys.
	 * Equality here depends on that class's own equals.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;

	@Column(name = "fornecedor")
	private Long fornecedor;

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public Long getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(Long fornecedor) {
		this.fornecedor = fornecedor;
	}

	@Override
	public int hashCode() {
		// Hashes the same pair that equals compares, which keeps hashing consistent with equality.
		return Objects.hash(entidade, fornecedor);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test also admits subclasses and proxies. It rejects null and unrelated
		// types.
		if (!(obj instanceof RhFornecedorPK)) {
			return false;
		}
		RhFornecedorPK other = (RhFornecedorPK) obj;
		return Objects.equals(entidade, other.entidade) && Objects.equals(fornecedor, other.fornecedor);
	}
}
