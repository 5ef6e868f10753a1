/*
 * JPA mapping of the view v_vidafuncional_comissionados, one row per movimentacao id. Lombok @Data
 * generates the accessors, toString, and an equals/hashCode over every field.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * Vida funcional: movimentações do funcionário em cargo comissionado.
 */
@Entity(name = "VidaFuncionalMovimentacaoComissionado")
@Table(name = "v_vidafuncional_comissionados")
@Data
public class VidaFuncionalMovimentacaoComissionadoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long movimentacao;
	private Long entidade;
	private Long matricula;
	private String cargo;
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time part of dataInicio and
	 * dataTermino is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInicio;
	@Temporal(TemporalType.DATE)
	private Date dataTermino;
}
