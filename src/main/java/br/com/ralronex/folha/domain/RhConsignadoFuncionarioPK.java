/*
 * Embeddable composite key combining matricula, consignado and a RhFornecedorEntity reference
 * whose entidade and fornecedor columns form part of the key. equals and hashCode are hand-written
 * over the same three fields and allow nulls, so two keys with equal parts match and hash alike.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

import org.apache.commons.lang.builder.ToStringBuilder;

@Embeddable
public class RhConsignadoFuncionarioPK implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long matricula;

	@ManyToOne
	@JoinColumns({ 
		// insertable and updatable are false, so JPA leaves the entidade and fornecedor columns
		// out of the INSERT and UPDATE statements generated for this mapping.
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false, nullable = true),
		@JoinColumn(name = "fornecedor", referencedColumnName = "fornecedor", insertable = false, updatable = false, nullable = true) 
	})
	private RhFornecedorEntity rhFornecedor;

	private Long consignado;

	public Long getConsignado() {
		return consignado;
	}

	public void setConsignado(Long consignado) {
		this.consignado = consignado;
	}

	public RhFornecedorEntity getRhFornecedor() {
		return rhFornecedor;
	}

	public void setRhFornecedor(RhFornecedorEntity rhFornecedor) {
		this.rhFornecedor = rhFornecedor;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: consignado 1, matricula 2 and rhFornecedor null give 31*1+1=32, then
		// 31*32+2=994, then 31*994+0=30814.
		result = prime * result + ((consignado == null) ? 0 : consignado.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		result = prime * result + ((rhFornecedor == null) ? 0 : rhFornecedor.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing runtime classes means an instance of a subclass never equals an instance of
		// this class.
		if (getClass() != obj.getClass())
			return false;
		RhConsignadoFuncionarioPK other = (RhConsignadoFuncionarioPK) obj;
		if (consignado == null) {
			if (other.consignado != null)
				return false;
		} else if (!consignado.equals(other.consignado))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		if (rhFornecedor == null) {
			if (other.rhFornecedor != null)
				return false;
		} else if (!rhFornecedor.equals(other.rhFornecedor))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, including rhFornecedor through its own toString.
		return ToStringBuilder.reflectionToString(this);
	}

}
