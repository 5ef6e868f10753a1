/*
 * Maps an employee's payroll-deducted loan contract. It is keyed by RhConsignadoFuncionarioPK and
 * holds the period, instalment count and value, released amount, outstanding balance and
 * situation. Nothing here computes the balance or instalments; the class stores the values it is
 * given. Equality depends only on the key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Contrato de empréstimo consignado do funcionário com um fornecedor (credor): parcelas, valor
 * liberado, saldo devedor e situação (SituacaoConsignadoEnum).
 */
@Entity(name = "rhConsignadoFuncionario")
@Table(name = "rhconsignadofuncionario")
public class RhConsignadoFuncionarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhConsignadoFuncionarioPK id;

	private String situacao;

	/**
	 * DATE drops the time of day, so dataInicial and dataFinal are stored as calendar dates only.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInicial;

	@Temporal(TemporalType.DATE)
	private Date dataFinal;

	private Long quantidadeParcela;

	/**
	 * BigDecimal keeps exact money amounts with no binary rounding.
	 */
	private BigDecimal valorParcela;

	private BigDecimal valorLiberado;

	private BigDecimal saldoDevedor;

	public RhConsignadoFuncionarioPK getId() {
		return id;
	}

	public void setId(RhConsignadoFuncionarioPK id) {
		this.id = id;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	public Long getQuantidadeParcela() {
		return quantidadeParcela;
	}

	public void setQuantidadeParcela(Long quantidadeParcela) {
		this.quantidadeParcela = quantidadeParcela;
	}

	public BigDecimal getValorParcela() {
		return valorParcela;
	}

	public void setValorParcela(BigDecimal valorParcela) {
		this.valorParcela = valorParcela;
	}

	public BigDecimal getValorLiberado() {
		return valorLiberado;
	}

	public void setValorLiberado(BigDecimal valorLiberado) {
		this.valorLiberado = valorLiberado;
	}

	public BigDecimal getSaldoDevedor() {
		return saldoDevedor;
	}

	public void setSaldoDevedor(BigDecimal saldoDevedor) {
		this.saldoDevedor = saldoDevedor;
	}

	@Override
	public int hashCode() {
		// This hashes only the key, matching equals below.
		return Objects.hash(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Objects.equals treats two null ids as equal. So two unsaved contracts with no key
		// compare equal and share a hash, even when their values differ.
		return this == obj || (obj instanceof RhConsignadoFuncionarioEntity && Objects.equals(id, ((RhConsignadoFuncionarioEntity) obj).id));
	}
}
