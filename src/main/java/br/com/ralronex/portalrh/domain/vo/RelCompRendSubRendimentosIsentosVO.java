/*
 * Holds one exempt-income row as a pessoa id and a BigDecimal amount, both nullable and stored
 * without any checks.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Linha do sub-relatório de rendimentos isentos do comprovante de rendimentos.
 */
public class RelCompRendSubRendimentosIsentosVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long pessoa;

	private BigDecimal valor;

	public Long getPessoa() {
		return pessoa;
	}

	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
}
