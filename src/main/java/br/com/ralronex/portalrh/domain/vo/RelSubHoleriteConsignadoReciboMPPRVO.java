/*
 * Holds one payroll-loan instalment row for the MPPR payslip. Entity, year, month and registration
 * number sit beside the event code and description, the start date, the instalment number and
 * count, and the instalment and balance amounts. No rule here ties parcela to totalParcelas or
 * saldo to valorParcela; each value is stored as set, and any may be null.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Linha do sub-relatório de consignados do holerite modelo MPPR: parcela do empréstimo na competência.
 */
public class RelSubHoleriteConsignadoReciboMPPRVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	private Long ano;

	private Long mes;

	private Long matricula;

	private Long evento;

	private String descricaoEvento;

	private Date dataInicial;

	/**
	 * parcela and totalParcelas are independent Longs, so a row with parcela greater than
	 * totalParcelas is not rejected here.
	 */
	private Long parcela;

	private Long totalParcelas;

	private BigDecimal valorParcela;

	/**
	 * saldo is stored as given and never derived from valorParcela and the remaining instalments
	 * inside this class.
	 */
	private BigDecimal saldo;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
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

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public Long getEvento() {
		return evento;
	}

	public void setEvento(Long evento) {
		this.evento = evento;
	}

	public String getDescricaoEvento() {
		return descricaoEvento;
	}

	public void setDescricaoEvento(String descricaoEvento) {
		this.descricaoEvento = descricaoEvento;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public Long getParcela() {
		return parcela;
	}

	public void setParcela(Long parcela) {
		this.parcela = parcela;
	}

	public Long getTotalParcelas() {
		return totalParcelas;
	}

	public void setTotalParcelas(Long totalParcelas) {
		this.totalParcelas = totalParcelas;
	}

	public BigDecimal getValorParcela() {
		return valorParcela;
	}

	public void setValorParcela(BigDecimal valorParcela) {
		this.valorParcela = valorParcela;
	}

	public BigDecimal getSaldo() {
		return saldo;
	}

	public void setSaldo(BigDecimal saldo) {
		this.saldo = saldo;
	}
}
