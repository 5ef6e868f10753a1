/*
 * Absence recorded in a staff movement: a composite key, the absence code, the start and end dates
 * and the day count. Lombok generates accessors for the instance fields only, not for the static
 * serialVersionUID.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Afastamento (licença) lançado numa movimentação de pessoal: o motivo (rhafastamento), o período
 * e os dias afastados.
 */
@Entity(name = "RhMovimentacaoAfastamento")
@Table(name = "rhmovimentacaoafastamento")
@Getter
@Setter
public class RhMovimentacaoAfastamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhMovimentacaoAfastamentoPK id;

	/**
	 * Raw code of the absence reason, not an association.
	 */
	private Long afastamento;

	@Temporal(TemporalType.DATE)
	private Date dataInicial;

	@Temporal(TemporalType.DATE)
	private Date dataFinal;

	/**
	 * The day count is stored as given; nothing here derives it from the two dates.
	 */
	private Long diasAfastado;
}
