/*
 * Root of the form-model hierarchy: a tribmodelo row whose Long key, the modelo column, is also
 * the first key part of every group, field and answer beneath it.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Modelo de boletim de cadastro (tabela tribmodelo).
 */
@Entity(name = "Modelo")
@Table(name = "tribmodelo")
public class ModeloEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "modelo")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
