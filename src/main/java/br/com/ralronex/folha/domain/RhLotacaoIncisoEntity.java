/*
 * Validity start date of a unit's allocation (inciso), keyed by a composite id. equals is not
 * overridden, so identity is per instance.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Inciso (dotação) de uma lotação a partir de uma data de validade (tabela rhlotacaoinciso).
 */
@Entity(name = "RhLotacaoInciso")
@Table(name = "rhlotacaoinciso")
public class RhLotacaoIncisoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key from RhLotacaoIncisoPK.
	 */
	@EmbeddedId
	private RhLotacaoIncisoPK id;

	/**
	 * Stored as a DATE, so the time of day is not kept.
	 */
	@Column(name = "iniciovalidade")
	@Temporal(TemporalType.DATE)
	private Date inicioValidade;

	public RhLotacaoIncisoPK getId() {
		return id;
	}

	public void setId(RhLotacaoIncisoPK id) {
		this.id = id;
	}

	public Date getInicioValidade() {
		return inicioValidade;
	}

	public void setInicioValidade(Date inicioValidade) {
		this.inicioValidade = inicioValidade;
	}
}
