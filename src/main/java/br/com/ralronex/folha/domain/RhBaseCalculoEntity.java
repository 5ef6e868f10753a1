/*
 * Maps a payroll calculation base that carries only a description, keyed by RhBaseCalculoPK. That
 * key is the entidade plus the base code.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Base de cálculo da folha (tabela rhbasecalculo).
 */
@Entity(name = "RhBaseCalculo")
@Table(name = "rhbasecalculo")
public class RhBaseCalculoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Key equality comes from RhBaseCalculoPK.equals. This entity does not override equals itself.
	 */
	@EmbeddedId
	private RhBaseCalculoPK id;

	private String descricao;

	public RhBaseCalculoPK getId() {
		return id;
	}

	public void setId(RhBaseCalculoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
