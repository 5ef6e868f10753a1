/*
 * Defines the four quarters of a year by first and last month, and turns a quarter number plus a
 * year into a start or end date. Both static methods find the constant by numeroTrimestre and pass
 * the year and a month to EloDateUtils, returning null when the quarter number is not 1 to 4.
 */
package br.com.ralronex.folha.enumerator;

import br.com.ralronex.util.date.EloDateUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public enum TrimestreEnum {
	PRIMEIRO(1L, "1º Trimestre", 1L, 3L),
	SEGUNDO(2L, "2º Trimestre", 4L, 6L),
	TERCEIRO(3L, "3º Trimestre", 7L, 9L),
	QUARTO(4L, "4º Trimestre", 10L, 12L);
	
	private final Long numeroTrimestre;
	private final String descricao;
	private final Long mesInicio;
	private final Long mesFim;
	
	TrimestreEnum(Long numeroTrimestre,
			String descricao,
			Long mesInicio,
			Long mesFim) {
		this.numeroTrimestre = numeroTrimestre;
		this.descricao = descricao;
		this.mesInicio = mesInicio;
		this.mesFim = mesFim;
	}
	
	/**
	 * For trimestre 2 this passes exercicio as an int and month 4 to inicioCompetencia. A null
	 * trimestre matches no constant and returns null, while a null exercicio throws only once a
	 * quarter is found.
	 */
	public static Date getDataInicioTrimestre(final Long trimestre, final Long exercicio) {
		final TrimestreEnum t = Arrays.stream(TrimestreEnum.values())
    			.filter(i -> i.getNumeroTrimestre().equals(trimestre))
    			.findFirst()
    			.orElse(null);
		
		if (Objects.nonNull(t)) {
			return EloDateUtils.inicioCompetencia(exercicio.intValue(), t.getMesInicio().longValue());
		}
		
		return null;
	}
	
	/**
	 * Uses mesFim instead, so trimestre 4 passes month 12 to fimCompetencia; the null rules match
	 * getDataInicioTrimestre.
	 */
	public static Date getDataFimTrimestre(final Long trimestre, final Long exercicio) {
		final TrimestreEnum t = Arrays.stream(TrimestreEnum.values())
    			.filter(i -> i.getNumeroTrimestre().equals(trimestre))
    			.findFirst()
    			.orElse(null);
		
		if (Objects.nonNull(t)) {
			return EloDateUtils.fimCompetencia(exercicio.intValue(), t.getMesFim().longValue());
		}
		
		return null;
	}

	public Long getNumeroTrimestre() {
		return numeroTrimestre;
	}

	public String getDescricao() {
		return descricao;
	}

	public Long getMesInicio() {
		return mesInicio;
	}

	public Long getMesFim() {
		return mesFim;
	}

}
