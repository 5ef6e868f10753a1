/*
 * Immutable year and month pair. EloDateUtils.getCompetencia fills it with a month from 1 to 12,
 * but the constructor accepts any values, null included.
 */
package br.com.ralronex.util.date;

import java.io.Serializable;

/**
 * Ano (exercício) e mês de uma competência.
 */
public class Competencia implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Long ano;
	private final Long mes;

	public Competencia(final Long ano, final Long mes) {
		this.ano = ano;
		this.mes = mes;
	}

	public Long getAno() {
		return ano;
	}

	public Long getMes() {
		return mes;
	}

}
