/*
 * Maps the carteira profissional table by its key alone, a Long held in column
 * carteiraprofissional, so that other entities can reference a row through a join.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Carteira profissional exigida por uma atividade (tabela tribcarteiraprofissional).
 */
@Entity(name = "CarteiraProfissional")
@Table(name = "tribcarteiraprofissional")
public class CarteiraProfissionalEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "carteiraprofissional")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
