package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

/**
 * A competência offered in the payslip filter: its text as the grid shows it and its month.
 */
public class CompetenciaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String competencia;
	private final Long mes;

	public CompetenciaVo(String competencia, Long mes) {
		this.competencia = competencia;
		this.mes = mes;
	}

	public String getCompetencia() {
		return competencia;
	}

	public Long getMes() {
		return mes;
	}
}
