/*
 * Embeddable composite key that pairs a RhModeloLotacaoEntity reference, joined on the
 * modelolotacao column, with a nivelLotacao number. equals and hashCode combine both fields, and
 * no toString is overridden.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhNivelLotacaoPK implements Serializable
{

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao")
	private RhModeloLotacaoEntity modeloLotacao;

	private Long nivelLotacao;

	public RhModeloLotacaoEntity getModeloLotacao()
	{
		return modeloLotacao;
	}

	public void setModeloLotacao(RhModeloLotacaoEntity modeloLotacao)
	{
		this.modeloLotacao = modeloLotacao;
	}

	public Long getNivelLotacao()
	{
		return nivelLotacao;
	}

	public void setNivelLotacao(Long nivelLotacao)
	{
		this.nivelLotacao = nivelLotacao;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// With both fields null this gives 31 * 31 = 961. A non-null model contributes
		// RhModeloLotacaoEntity's own hashCode.
		result = prime * result + ((modeloLotacao == null) ? 0 : modeloLotacao.hashCode());
		result = prime * result + ((nivelLotacao == null) ? 0 : nivelLotacao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhNivelLotacaoPK other = (RhNivelLotacaoPK) obj;
		// Fields are compared pairwise, and null equals only null. Without a toString override,
		// printing a key shows the default class name and hash.
		if (modeloLotacao == null)
		{
			if (other.modeloLotacao != null)
				return false;
		} else if (!modeloLotacao.equals(other.modeloLotacao))
			return false;
		if (nivelLotacao == null)
		{
			if (other.nivelLotacao != null)
				return false;
		} else if (!nivelLotacao.equals(other.nivelLotacao))
			return false;
		return true;
	}
}
