/*
 * Maps the contabancaria table to an entity whose identity is the embedded ContaBancariaPK, plus a
 * description.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Conta bancária da entidade (tabela contabancaria).
 */
@Entity(name = "ContaBancaria")
@Table(name = "contabancaria")
public class ContaBancariaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the key must be filled in before saveOrUpdate, and load needs a
	 * ContaBancariaPK instance.
	 */
	@EmbeddedId
	private ContaBancariaPK id;

	private String descricao;

	public ContaBancariaPK getId() {
		return id;
	}

	public void setId(ContaBancariaPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
