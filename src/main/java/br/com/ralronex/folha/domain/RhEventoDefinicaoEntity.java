/*
 * Maps a payroll event definition table that pairs an assigned numeric code with a description.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Definição (natureza) do evento da folha (tabela rheventodefinicao).
 */
@Entity(name = "RhEventoDefinicao")
@Table(name = "rheventodefinicao")
public class RhEventoDefinicaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key column is named definicao in the table but is exposed as id. It has no generator, so
	 * it must be set before persisting.
	 */
	@Id
	@Column(name = "definicao")
	private Long id;

	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
