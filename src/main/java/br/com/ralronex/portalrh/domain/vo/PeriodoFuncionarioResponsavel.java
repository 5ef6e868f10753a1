package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Linha da consulta de períodos em que um funcionário foi responsável por lotação: o início de
 * validade mais recente e a matrícula.
 */
public class PeriodoFuncionarioResponsavel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date inicioValidade;

	private Long matricula;

	public Date getInicioValidade() {
		return inicioValidade;
	}

	public void setInicioValidade(Date inicioValidade) {
		this.inicioValidade = inicioValidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
}
