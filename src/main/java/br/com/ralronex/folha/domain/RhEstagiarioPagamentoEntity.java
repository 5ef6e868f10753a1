/*
 * Maps one event paid to an intern, keyed by RhEstagiarioPagamentoPK. It carries the amount, the
 * sheet's situation and a read-only link to the RhEventoEntity it pays. The folha type is read
 * through the key. The class exposes getters only.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One event paid to an intern in a competência and folha type; situacao 'F' marks a closed sheet.
 */
@Entity(name = "RhEstagiarioPagamento")
@Table(name = "rhestagiariopagamento")
public class RhEstagiarioPagamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhEstagiarioPagamentoPK id;

	private BigDecimal valor;

	private String situacao;

	/**
	 * Because the entidade and evento columns are neither inserted nor updated through this link,
	 * setting evento never changes the stored row.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "evento", referencedColumnName = "evento", insertable = false, updatable = false) })
	private RhEventoEntity evento;

	public RhEstagiarioPagamentoPK getId() {
		return id;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public RhEventoEntity getEvento() {
		return evento;
	}

	/**
	 * This delegates to the key, so it throws NullPointerException when id is null.
	 */
	public RhTipoFolhaEntity getTipoFolha() {
		return id.getRhTipoFolha();
	}
}
