/*
 * Holds one alimony row of the income statement, the dependent's CPF and name plus the yearly
 * amount, as a mutable JavaBean with no validation or derived values.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Linha do sub-relatório de pensão alimentícia do comprovante de rendimentos: o dependente e o valor anual.
 */
public class RelCompRendSubPensaoAlimVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cpfDependente;

	private String nomeDependente;

	/**
	 * The yearly total is stored exactly as set; this class never sums or checks it, and it may be
	 * null.
	 */
	private BigDecimal valorAnual;

	public String getCpfDependente() {
		return cpfDependente;
	}

	public void setCpfDependente(String cpfDependente) {
		this.cpfDependente = cpfDependente;
	}

	public String getNomeDependente() {
		return nomeDependente;
	}

	public void setNomeDependente(String nomeDependente) {
		this.nomeDependente = nomeDependente;
	}

	public BigDecimal getValorAnual() {
		return valorAnual;
	}

	public void setValorAnual(BigDecimal valorAnual) {
		this.valorAnual = valorAnual;
	}
}
