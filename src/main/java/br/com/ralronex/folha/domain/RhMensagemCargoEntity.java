/*
 * Link from a portal message to a job position it targets. It has its own sequence id and
 * many-to-one references to the message and the position. equals is not overridden, so instances
 * are compared by identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Cargo ao qual uma mensagem do portal se destina (tabela rhmensagemcargo).
 */
@Entity(name = "RhMensagemCargo")
@Table(name = "rhmensagemcargo")
public class RhMensagemCargoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the S42RHMENSAGEMCARGO sequence with allocationSize 1. Each insert fetches
	 * one value, and the id stays null until persist.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(generator = "GEN_RHMENSAGEMCARGO", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_RHMENSAGEMCARGO", sequenceName = "S42RHMENSAGEMCARGO", allocationSize = 1)
	private Long id;

	/**
	 * Writable join on the mensagem column to the message's primary key.
	 */
	@ManyToOne
	@JoinColumn(name = "mensagem")
	private RhMensagemEntity mensagem;

	/**
	 * The position is resolved by the entidade and cargo pair, and both columns are written from
	 * this association.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "cargo", referencedColumnName = "cargo") })
	private RhCargoEntity cargo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RhMensagemEntity getMensagem() {
		return mensagem;
	}

	public void setMensagem(RhMensagemEntity mensagem) {
		this.mensagem = mensagem;
	}

	public RhCargoEntity getCargo() {
		return cargo;
	}

	public void setCargo(RhCargoEntity cargo) {
		this.cargo = cargo;
	}
}
