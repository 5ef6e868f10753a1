/*
 * Composite key of a dependent. It combines the employee, reached through the entidade and
 * matricula columns, with the dependent number and the registration date. equals and hashCode use
 * all three parts.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Chave do dependente: o contrato do funcionário, o número do dependente e a data de cadastro.
 */
@Embeddable
public class RhDependentePK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This two-column join locates the employee by entidade plus matricula. Unlike the other keys
	 * here, it is not marked read-only.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "matricula", referencedColumnName = "matricula") })
	private RhFuncionarioEntity funcionario;

	@Column(name = "dependente")
	private Long dependente;

	/**
	 * DATE stores only the calendar day. equals still compares the full Date down to the
	 * millisecond, so two in-memory keys for the same day but different times do not match.
	 */
	@Column(name = "datacadastro")
	@Temporal(TemporalType.DATE)
	private Date dataCadastro;

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public Long getDependente() {
		return dependente;
	}

	public void setDependente(Long dependente) {
		this.dependente = dependente;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	@Override
	public int hashCode() {
		// The funcionario part hashes through RhFuncionarioEntity.hashCode.
		return Objects.hash(funcionario, dependente, dataCadastro);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhDependentePK)) {
			return false;
		}
		RhDependentePK other = (RhDependentePK) obj;
		// All three parts must match, and a null part matches only another null.
		return Objects.equals(funcionario, other.funcionario)
				&& Objects.equals(dependente, other.dependente)
				&& Objects.equals(dataCadastro, other.dataCadastro);
	}
}
