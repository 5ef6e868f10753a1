package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.Data;

/**
 * Key of a previous employment (rhempregoanterior): the employee and the employment's number.
 */
@Data
@Embeddable
public class RhEmpregoAnteriorPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	private Long matricula;

	private Long empregoAnterior;
}
