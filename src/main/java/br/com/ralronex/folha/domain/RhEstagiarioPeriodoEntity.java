/*
 * Maps one internship period of an intern. It has an assigned id, the intern reached through the
 * entidade and estagiario columns, and start and end dates. It also stores the supervisor's person
 * code and a period type. Accessors cover only the id, the intern and the dates.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Período de estágio de um estagiário (tabela rhestagiarioperiodo).
 */
@Entity(name = "RhEstagiarioPeriodo")
@Table(name = "rhestagiarioperiodo")
public class RhEstagiarioPeriodoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no generator, so idestagiarioperiodo must be set before persisting.
	 */
	@Id
	@Column(name = "idestagiarioperiodo")
	private Long id;

	/**
	 * This two-column join identifies the intern by entidade plus estagiario. It is the owning
	 * side, so these columns are written from this field.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "estagiario", referencedColumnName = "estagiario") })
	private RhEstagiarioEntity estagiario;

	/**
	 * DATE keeps only the calendar day for the period's start and end.
	 */
	@Column(name = "datainicio")
	@Temporal(TemporalType.DATE)
	private Date dataInicio;

	@Column(name = "datafim")
	@Temporal(TemporalType.DATE)
	private Date dataFim;

	/** Pessoa do supervisor do período; DaoRhEstagiario.carregarEstagiarioPorSupervisor filtra por ela. */
	@Column(name = "supervisor")
	private Long supervisor;

	/** Tipo do período (1 contratação, 2 renovação). */
	@Column(name = "tipo")
	private Long tipo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RhEstagiarioEntity getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(RhEstagiarioEntity estagiario) {
		this.estagiario = estagiario;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	/**
	 * This stores the given Date reference as is. Nothing here checks that dataFim is on or after
	 * dataInicio.
	 */
	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}
}
