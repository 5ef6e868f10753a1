/*
 * Maps a row of tribparcelamento to a JPA entity holding only its key, idparcelamento, which the
 * caller assigns since no generator is declared.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Parcelamento de débitos (tabela tribparcelamento).
 */
@Entity(name = "Parcelamento")
@Table(name = "tribparcelamento")
public class ParcelamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idparcelamento")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
