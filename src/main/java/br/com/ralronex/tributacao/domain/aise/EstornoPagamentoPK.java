/*
 * Embeddable composite key pairing an EntidadeTributacaoEntity with a reversal number (estorno).
 * The owning row is found through two join columns that together match that entity's own two-part
 * key. equals and hashCode cover both parts, as JPA needs for composite identifiers.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class EstornoPagamentoPK implements Serializable {

	private static final long		serialVersionUID	= 1L;

	/**
	 * Both join columns must be present because the target's key spans entidade and exercicio.
	 * Each local column maps to the same-named column of the target.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio") })
	private EntidadeTributacaoEntity	entidadeTributacao;

	@Column
	private Long					estorno;

	public EntidadeTributacaoEntity getEntidadeTributacao() {
		return entidadeTributacao;
	}

	public void setEntidadeTributacao(EntidadeTributacaoEntity entidadeTributacao) {
		this.entidadeTributacao = entidadeTributacao;
	}

	public Long getEstorno() {
		return estorno;
	}

	public void setEstorno(Long estorno) {
		this.estorno = estorno;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Delegates to EntidadeTributacaoEntity.hashCode, which hashes every attribute of that
		// entity, so this key's hash changes if the referenced entity is modified.
		result = prime * result + (entidadeTributacao == null ? 0 : entidadeTributacao.hashCode());
		result = prime * result + (estorno == null ? 0 : estorno.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EstornoPagamentoPK other = (EstornoPagamentoPK) obj;
		if (entidadeTributacao == null) {
			if (other.entidadeTributacao != null)
				return false;
		} else if (!entidadeTributacao.equals(other.entidadeTributacao))
			return false;
		if (estorno == null) {
			if (other.estorno != null)
				return false;
		} else if (!estorno.equals(other.estorno))
			return false;
		return true;
	}

}
