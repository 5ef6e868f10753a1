package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The accounting close of a competência; its date is the payment date printed on the payslip.
 */
@Entity(name = "RhFechamentoContabil")
@Table(name = "rhfechamentocontabil")
public class RhFechamentoContabilEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhFechamentoContabilPK id;

	@Temporal(TemporalType.DATE)
	private Date data;

	public RhFechamentoContabilPK getId() {
		return id;
	}

	public Date getData() {
		return data;
	}
}
