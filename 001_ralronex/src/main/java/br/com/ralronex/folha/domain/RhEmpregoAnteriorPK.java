package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.Data;

/**
 * Chave de rhempregoanterior: o emprego anterior averbado de uma matrícula.
 */
@Embeddable
@Data
public class RhEmpregoAnteriorPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;
	private Long matricula;
	private Long empregoAnterior;
}
