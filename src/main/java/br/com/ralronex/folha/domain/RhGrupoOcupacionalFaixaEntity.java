/*
 * Salary band of an occupational group: a composite key plus a description and an amount.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Faixa salarial de um grupo ocupacional (tabela rhgrupoocupacionalfaixa).
 */
@Entity(name = "RhGrupoOcupacionalFaixa")
@Table(name = "rhgrupoocupacionalfaixa")
public class RhGrupoOcupacionalFaixaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity is the RhGrupoOcupacionalFaixaPK key. Without an equals override, Java compares
	 * these objects by instance.
	 */
	@EmbeddedId
	private RhGrupoOcupacionalFaixaPK id;

	private String descricao;

	/**
	 * The amount is a boxed Double, so a NULL column loads as null rather than zero.
	 */
	private Double valor;

	public RhGrupoOcupacionalFaixaPK getId() {
		return id;
	}

	public void setId(RhGrupoOcupacionalFaixaPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}
}
