/*
 * JPA entity for one report grouping row, identified by an embedded key of module, report and
 * sequence, and carrying a description.
 */
package br.com.ralronex.unico.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Modelo (agrupamento) de um relatório, p.ex. os modelos da ficha funcional (tabela RelRelatorioAgrupar).
 */
@Entity(name = "RelRelatorioAgrupar")
@Table(name = "RelRelatorioAgrupar")
public class RelRelatorioAgruparEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key class supplies the equals and hashCode that JPA relies on to identify rows.
	 */
	@EmbeddedId
	private RelRelatorioAgruparPK id;

	private String descricao;

	public RelRelatorioAgruparPK getId() {
		return id;
	}

	public void setId(RelRelatorioAgruparPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
