/*
 * Groups the consignado records of one fornecedor with three totals: parcela, liberado and saldo
 * devedor. The totals are plain fields set by the caller, and nothing here sums them from the
 * list, so they stay as given when addConsignado is called.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFornecedorEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConsignadoPorBancoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private RhFornecedorEntity fornecedor;
	private BigDecimal totalValorParcela;
	private BigDecimal totalValorLiberado;
	private BigDecimal totalSaldoDevedor;
	private List<RhConsignadoFuncionarioEntity> consignados;

	public RhFornecedorEntity getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(RhFornecedorEntity fornecedor) {
		this.fornecedor = fornecedor;
	}

	public BigDecimal getTotalValorParcela() {
		return totalValorParcela;
	}

	public void setTotalValorParcela(BigDecimal totalValorParcela) {
		this.totalValorParcela = totalValorParcela;
	}

	public BigDecimal getTotalValorLiberado() {
		return totalValorLiberado;
	}

	public void setTotalValorLiberado(BigDecimal totalValorLiberado) {
		this.totalValorLiberado = totalValorLiberado;
	}

	public BigDecimal getTotalSaldoDevedor() {
		return totalSaldoDevedor;
	}

	public void setTotalSaldoDevedor(BigDecimal totalSaldoDevedor) {
		this.totalSaldoDevedor = totalSaldoDevedor;
	}

	public List<RhConsignadoFuncionarioEntity> getConsignados() {
		return consignados;
	}

	/**
	 * The list starts null and is created on the first add, so getConsignados returns null until
	 * then. With no setter for the list, this is the only way to fill it.
	 */
	public void addConsignado(RhConsignadoFuncionarioEntity consignado) {

		if (consignados == null) {
			this.consignados = new ArrayList<>();
		}
		this.consignados.add(consignado);

	}

	/**
	 * Requires fornecedor and its pessoa to be set, otherwise this throws NullPointerException.
	 */
	public String getNomeBanco() {
		return fornecedor.getPessoa().getNome();
	}

}
