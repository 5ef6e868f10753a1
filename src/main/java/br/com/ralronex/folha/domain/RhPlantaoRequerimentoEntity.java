/*
 * Maps a shift request from rhplantaorequerimento, linking it to the requesting employee, a scale
 * type and the substitute members it owns. Persist, merge and remove on a request cascade to its
 * substitutes, while each substitute's requerimento field holds the foreign key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

import lombok.Data;

/**
 * The Lombok-generated equals, hashCode and toString use every field, including substitutos, so
 * comparing or printing a request also walks through its substitutes.
 */
@Data
@Entity(name = "RhPlantaoRequerimentoEntity")
@Table(name = "rhplantaorequerimento")
public class RhPlantaoRequerimentoEntity implements EntityDef {
	private static final long serialVersionUID = 6631379302507349420L;

	@Id
	private Long requerimento;
	private Long entidade;
	private Date dataRequerimento;
	/**
	 * The employee is matched on entidade and matricula, and entidade comes by formula from this
	 * row's own column.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity matricula;
	private String tipoDebito;

	@ManyToOne
	@JoinColumn(name = "tipoEscala", referencedColumnName = "tipoEscala")
	private RhTipoEscalaEntity tipoEscala;

	@Temporal(TemporalType.DATE)
	private Date dataInicio;
	@Temporal(TemporalType.DATE)
	private Date dataFim;
	private Long qtdeDias;

	private String observacao;
	private String justificativa;
	private Long situacao;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAlteracao;

	/**
	 * The mapping is mappedBy, so a substitute added here without its requerimento set is stored
	 * with no link to this request.
	 */
	@OneToMany(mappedBy = "requerimento", cascade = CascadeType.ALL)
	private List<RhPlantaoReqMembroSubstituicaoEntity> substitutos;
}
