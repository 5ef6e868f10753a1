/*
 * Maps a cartório row only by its Long key in column idcartorio, which is enough for other
 * entities to hold a many-to-one reference to it.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Cartório de protesto de uma parcela (tabela tribcartorio).
 */
@Entity(name = "Cartorio")
@Table(name = "tribcartorio")
public class CartorioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idcartorio")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
