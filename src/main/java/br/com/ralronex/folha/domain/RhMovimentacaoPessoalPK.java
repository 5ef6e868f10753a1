/*
 * Embeddable composite key for a personnel movement. It pairs an employee reference, joined
 * through the entidade and matricula columns, with a movimentacao number. equals and hashCode
 * combine both parts, so the owning entity's identity depends on both.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhMovimentacaoPessoalPK implements Serializable
{

	private static final long	serialVersionUID	= -6467557738160436406L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"), @JoinColumn(name = "matricula", referencedColumnName = "matricula") })
	private RhFuncionarioEntity	funcionario;

	private Long				movimentacao;

	public RhFuncionarioEntity getFuncionario()
	{
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario)
	{
		this.funcionario = funcionario;
	}

	public Long getMovimentacao()
	{
		return movimentacao;
	}

	public void setMovimentacao(Long movimentacao)
	{
		this.movimentacao = movimentacao;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Mixes both fields with multiplier 31. With both fields null the result is 31 * (31 * 1 +
		// 0) + 0 = 961. The employee part uses RhFuncionarioEntity's own hashCode.
		result = prime * result + ((funcionario == null) ? 0 : funcionario.hashCode());
		result = prime * result + ((movimentacao == null) ? 0 : movimentacao.hashCode());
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
		RhMovimentacaoPessoalPK other = (RhMovimentacaoPessoalPK) obj;
		// Employee comparison uses RhFuncionarioEntity.equals. A null on only one side makes the
		// keys unequal, and the same rule applies to movimentacao below.
		if (funcionario == null)
		{
			if (other.funcionario != null)
				return false;
		} else if (!funcionario.equals(other.funcionario))
			return false;
		if (movimentacao == null)
		{
			if (other.movimentacao != null)
				return false;
		} else if (!movimentacao.equals(other.movimentacao))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("RhMovimentacaoPessoalPK [funcionario=");
		builder.append(funcionario);
		builder.append(", movimentacao=");
		builder.append(movimentacao);
		builder.append("]");
		return builder.toString();
	}

}
