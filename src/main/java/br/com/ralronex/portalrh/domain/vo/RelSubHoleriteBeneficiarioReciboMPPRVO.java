/*
 * Holds one pension-beneficiary row for the MPPR payslip as a mutable JavaBean. entidade,
 * matricula, ano and mes are separate Long fields rather than one key or date.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Linha do sub-relatório de beneficiários de pensão do holerite modelo MPPR.
 */
public class RelSubHoleriteBeneficiarioReciboMPPRVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	private Long matricula;

	private Long ano;

	/**
	 * mes is a plain Long with no range check, so values outside 1 to 12 are accepted as given.
	 */
	private Long mes;

	private String cpf;

	private String nome;

	/**
	 * The amount is kept as an exact BigDecimal and may be null.
	 */
	private BigDecimal valor;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public Long getAno() {
		return ano;
	}

	public void setAno(Long ano) {
		this.ano = ano;
	}

	public Long getMes() {
		return mes;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
}
