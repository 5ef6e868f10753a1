/*
 * Accounting close of a payroll period: a composite key plus the date of the close.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Fechamento contábil de uma competência da folha (tabela rhfechamentocontabil), com a sua data.
 */
@Entity(name = "RhFechamentoContabil")
@Table(name = "rhfechamentocontabil")
public class RhFechamentoContabilEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity comes entirely from RhFechamentoContabilPK. No equals override exists, so Java
	 * equality is instance identity.
	 */
	@EmbeddedId
	private RhFechamentoContabilPK id;

	/**
	 * Mapped as DATE, so any time of day on the Date is not kept when the value is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date data;

	public RhFechamentoContabilPK getId() {
		return id;
	}

	public void setId(RhFechamentoContabilPK id) {
		this.id = id;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}
}
