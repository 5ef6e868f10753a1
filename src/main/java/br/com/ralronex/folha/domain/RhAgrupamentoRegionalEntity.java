/*
 * Maps table rhagrupamentoregional, keyed by regional, with one many-to-one link to
 * RhTipoAgrupadorAgrupamentoEntity through the agrupamento column. The entidade, modeloLotacao,
 * nivelLotacao and lotacao values are kept as plain columns, not associations, so nothing is
 * loaded for them. The class does not override equals or hashCode, so equality is by instance
 * identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "RhAgrupamentoRegional")
@Table(name = "rhagrupamentoregional")
public class RhAgrupamentoRegionalEntity implements EntityDef{

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must assign regional before persisting.
	 */
	@Id
	private Long regional;

	@ManyToOne
	@JoinColumn(name = "agrupamento")
	private RhTipoAgrupadorAgrupamentoEntity agrupamento;

	private String descricao;
	/**
	 * These four values mirror the parts of the composite key used to reach RhLotacaoEntity
	 * elsewhere, but here they are raw values that are not checked against that table.
	 */
	private Long entidade;
	private Long modeloLotacao;
	private Long nivelLotacao;
	private String lotacao;

	/**
	 * No-argument constructor through which the persistence provider instantiates rows.
	 */
	public RhAgrupamentoRegionalEntity() {
		super();
	}

	public Long getRegional() {
		return regional;
	}

	public RhTipoAgrupadorAgrupamentoEntity getAgrupamento() {
		return agrupamento;
	}

	public String getDescricao() {
		return descricao;
	}

	public Long getEntidade() {
		return entidade;
	}

	public Long getModeloLotacao() {
		return modeloLotacao;
	}

	public Long getNivelLotacao() {
		return nivelLotacao;
	}

	public String getLotacao() {
		return lotacao;
	}

	public void setRegional(Long regional) {
		this.regional = regional;
	}

	public void setAgrupamento(RhTipoAgrupadorAgrupamentoEntity agrupamento) {
		this.agrupamento = agrupamento;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public void setModeloLotacao(Long modeloLotacao) {
		this.modeloLotacao = modeloLotacao;
	}

	public void setNivelLotacao(Long nivelLotacao) {
		this.nivelLotacao = nivelLotacao;
	}

	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}

}
