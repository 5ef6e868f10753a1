/*
 * Lombok generates a getter and setter for every field. The row links to its window only by the
 * plain plantaoIndenizacao number, and entidade and matricula are raw numbers as well.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * A member's request that days of a plantão balance be paid, inside a RhPlantaoIndenizacao window.
 */
@Getter
@Setter
@Entity(name = "RhPlantaoIndenizaRequerimento")
@Table(name = "rhplantaoindenizarequerimento")
public class RhPlantaoIndenizaRequerimentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generated value is declared, so the id must be assigned before the entity is persisted.
	 */
	@Id
	private Long plantaoIndenizacaoRequerimento;

	/**
	 * RhPlantaoIndenizacaoEntity maps its requerimentos list over this column with insertable and
	 * updatable false, so the link to the window is written only through this field.
	 */
	private Long plantaoIndenizacao;

	private Long entidade;

	private Long matricula;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataSolicitacao;

	private Long saldoSolicitado;

	private Long saldoConcedido;

	private Double valorApurado;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAlteracao;
}
