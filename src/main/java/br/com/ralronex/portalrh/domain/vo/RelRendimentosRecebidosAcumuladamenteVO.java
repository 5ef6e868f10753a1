/*
 * Holds one entry of the rendimentosRecebidosAcumuladamente list in RelCompRendimentosVO: a pessoa
 * key, a descricaoTipoFolha text and three BigDecimal amounts. Fields are set and read back
 * unchanged, with no totals computed.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class RelRendimentosRecebidosAcumuladamenteVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a Long key, not an object reference, so nothing is loaded through it.
	 */
	private Long pessoa;
	private String descricaoTipoFolha;
	/**
	 * The amounts are independent nullable values; none is netted against another.
	 */
	private BigDecimal valorPrevidencia;
	private BigDecimal valorIRRF;
	private BigDecimal valorRendimentos;

	public Long getPessoa() {
		return pessoa;
	}

	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	public String getDescricaoTipoFolha() {
		return descricaoTipoFolha;
	}

	public void setDescricaoTipoFolha(String descricaoTipoFolha) {
		this.descricaoTipoFolha = descricaoTipoFolha;
	}

	public BigDecimal getValorPrevidencia() {
		return valorPrevidencia;
	}

	public void setValorPrevidencia(BigDecimal valorPrevidencia) {
		this.valorPrevidencia = valorPrevidencia;
	}

	public BigDecimal getValorIRRF() {
		return valorIRRF;
	}

	public void setValorIRRF(BigDecimal valorIRRF) {
		this.valorIRRF = valorIRRF;
	}

	public BigDecimal getValorRendimentos() {
		return valorRendimentos;
	}

	public void setValorRendimentos(BigDecimal valorRendimentos) {
		this.valorRendimentos = valorRendimentos;
	}

}
