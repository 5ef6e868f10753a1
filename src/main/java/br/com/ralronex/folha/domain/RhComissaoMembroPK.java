/*
 * Composite key for rhcomissaomembro, pairing a comissao number with a funcionario row reached
 * through the entidade and matricula columns. equals and hashCode combine both parts with
 * null-safe checks.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhComissaoMembroPK implements Serializable{

	private Long comissao;
	
	/**
	 * Unlike the other keys here, both join columns are writable, so the funcionario set on the
	 * key supplies entidade and matricula when a row is inserted.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"), 
				   @JoinColumn(name = "matricula", referencedColumnName = "matricula")
				 })
	private RhFuncionarioEntity funcionario;

	
	public Long getComissao() {
		return comissao;
	}

	public void setComissao(Long comissao) {
		this.comissao = comissao;
	}

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof rather than an exact class check, so a subclass instance with equal
		// parts compares equal.
		if (!(obj instanceof RhComissaoMembroPK)) {
			return false;
		}
		RhComissaoMembroPK other = (RhComissaoMembroPK) obj;
		return (comissao == null ? other.comissao == null : comissao.equals(other.comissao))
				&& (funcionario == null ? other.funcionario == null : funcionario.equals(other.funcionario));
	}

	@Override
	public int hashCode() {
		// Both parts null gives 31*31 = 961; a comissao of 7 with no funcionario gives 31*38 =
		// 1178.
		int result = 31 + (comissao == null ? 0 : comissao.hashCode());
		return 31 * result + (funcionario == null ? 0 : funcionario.hashCode());
	}

	
}
