/*
 * Composite key pairing an entidade association with a classificacao number, built like
 * RhClassePK. Both parts take part in equals and hashCode, and a null part matches only a null
 * part in the other key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhClassificacaoPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The entidade column is never written through this join, since it is mapped with insertable
	 * and updatable false.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;
	
	private Long classificacao;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getClassificacao() {
		return classificacao;
	}

	public void setClassificacao(Long classificacao) {
		this.classificacao = classificacao;
	}

	/**
	 * Same scheme as RhClassePK: classificacao 5 with a null entidade gives 31*(31+5)+0 = 1116.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((classificacao == null) ? 0 : classificacao.hashCode());
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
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
		// The getClass check above lets only exact RhClassificacaoPK instances reach this cast, so
		// subclasses never compare equal.
		RhClassificacaoPK other = (RhClassificacaoPK) obj;
		if (classificacao == null) {
			if (other.classificacao != null)
				return false;
		} else if (!classificacao.equals(other.classificacao))
			return false;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		return true;
	}

}
