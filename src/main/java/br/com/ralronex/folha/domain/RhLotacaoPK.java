/*
 * Embeddable composite key for a lotacao, made of an entity, a model/level pair and a text lotacao
 * code. equals and hashCode compare all three fields and treat two nulls as equal. toString prints
 * all three and relies on the nested entities' own toString.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhLotacaoPK implements Serializable{

	private static final long serialVersionUID = -5988148054487338597L;
	
	/**
	 * Read-only mapping. Persisting a key never writes the entidade column through this field, so
	 * that value must reach the column by another mapping of the owning entity.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;
	
	/**
	 * Two-column join. The model and the level must together identify one
	 * RhNivelModeloLotacaoEntity.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao"),
		@JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao")
	})
	private RhNivelModeloLotacaoEntity nivelLotacao;
	
	private String lotacao;
	

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public RhNivelModeloLotacaoEntity getNivelLotacao() {
		return nivelLotacao;
	}

	public void setNivelLotacao(RhNivelModeloLotacaoEntity nivelLotacao) {
		this.nivelLotacao = nivelLotacao;
	}

	public String getLotacao() {
		return lotacao;
	}

	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}

	/**
	 * Standard 31-multiplier fold in the order entidade, lotacao, nivelLotacao. With all three
	 * fields null it gives 1 → 31 → 961 → 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((lotacao == null) ? 0 : lotacao.hashCode());
		result = prime * result + ((nivelLotacao == null) ? 0 : nivelLotacao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance of a subclass never equals a plain RhLotacaoPK.
		if (getClass() != obj.getClass())
			return false;
		RhLotacaoPK other = (RhLotacaoPK) obj;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (lotacao == null) {
			if (other.lotacao != null)
				return false;
		} else if (!lotacao.equals(other.lotacao))
			return false;
		if (nivelLotacao == null) {
			if (other.nivelLotacao != null)
				return false;
		} else if (!nivelLotacao.equals(other.nivelLotacao))
			return false;
		return true;
	}

	/**
	 * A null field appears as the text "null". A non-null entity shows whatever its own toString
	 * returns.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhLotacaoPK [entidade=");
		builder.append(entidade);
		builder.append(", nivelLotacao=");
		builder.append(nivelLotacao);
		builder.append(", lotacao=");
		builder.append(lotacao);
		builder.append("]");
		return builder.toString();
	}
	
	

}
