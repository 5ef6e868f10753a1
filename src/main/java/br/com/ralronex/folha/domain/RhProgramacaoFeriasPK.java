/*
 * Composite primary key for RhProgramacaoFeriasEntity, made of a many-to-one link to
 * RhFuncionarioEntity over the entidade and matricula columns plus a movimentacao number. JPA
 * requires an embedded id to be Serializable and to define equals and hashCode, which here compare
 * both parts.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhProgramacaoFeriasPK implements Serializable {
	
	private static final long serialVersionUID = -3472779322594284279L;

	/**
	 * The two join columns make this link part of the key, so the table's key spans entidade,
	 * matricula and movimentacao.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(referencedColumnName = "entidade", name = "entidade"),
		@JoinColumn(referencedColumnName = "matricula", name = "matricula")
	})
	private RhFuncionarioEntity funcionario;
	
	private Long movimentacao;

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public Long getMovimentacao() {
		return movimentacao;
	}

	public void setMovimentacao(Long movimentacao) {
		this.movimentacao = movimentacao;
	}

	/**
	 * With both parts null the hash is 31 * (31 * 1 + 0) + 0 = 961. Both hash and equality also
	 * rest on RhFuncionarioEntity's own hashCode and equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((funcionario == null) ? 0 : funcionario.hashCode());
		result = prime * result + ((movimentacao == null) ? 0 : movimentacao.hashCode());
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
		RhProgramacaoFeriasPK other = (RhProgramacaoFeriasPK) obj;
		if (funcionario == null) {
			if (other.funcionario != null)
				return false;
		} else if (!funcionario.equals(other.funcionario))
			return false;
		if (movimentacao == null) {
			if (other.movimentacao != null)
				return false;
		} else if (!movimentacao.equals(other.movimentacao))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhProgramacaoFeriasPK [funcionario=");
		builder.append(funcionario);
		builder.append(", movimentacao=");
		builder.append(movimentacao);
		builder.append("]");
		return builder.toString();
	}	

}
