/*
 * Represents one employee's payroll line: matricula, nome, proventos, descontos, and a liquido
 * that is computed from them only once, at construction.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class FolhaPagamentoFuncionarioVO implements Serializable {

	private Long matricula;
	private String nome;
	private BigDecimal proventos;
	private BigDecimal descontos;
	private BigDecimal liquido;

	public FolhaPagamentoFuncionarioVO() {
		this.proventos = BigDecimal.ZERO;
		this.descontos = BigDecimal.ZERO;
		this.liquido = BigDecimal.ZERO;
	}

	/**
	 * liquido is computed through the getters, so a null amount counts as zero: proventos 5000
	 * with descontos null gives 5000. Later setter calls never recompute it.
	 */
	public FolhaPagamentoFuncionarioVO(Long matricula,
			String nome,
			BigDecimal proventos,
			BigDecimal descontos) {
		this.matricula = matricula;
		this.nome = nome;
		this.proventos = proventos;
		this.descontos = descontos;
		this.liquido = getProventos().subtract(getDescontos());
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;

	}

	/**
	 * Returns zero for a null value without changing the stored field, which lets sums over
	 * employees skip null checks.
	 */
	public BigDecimal getProventos() {
		return Objects.nonNull(proventos) ? proventos : BigDecimal.ZERO;
	}

	public void setProventos(BigDecimal proventos) {
		this.proventos = proventos;
	}

	public BigDecimal getDescontos() {
		return Objects.nonNull(descontos) ? descontos : BigDecimal.ZERO;
	}

	public void setDescontos(BigDecimal descontos) {
		this.descontos = descontos;
	}

	public BigDecimal getLiquido() {
		return liquido;
	}

}
