/*
 * Maps a commercial registry type row of tribtiporegistromercantil keyed by tiporegistromercantil,
 * with get and set access to the id.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de registro mercantil de um contrato social (tabela tribtiporegistromercantil).
 */
@Entity(name = "TipoRegistroMercantil")
@Table(name = "tribtiporegistromercantil")
public class TipoRegistroMercantilEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generation strategy is declared, so the key comes from the caller or the loaded row.
	 */
	@Id
	@Column(name = "tiporegistromercantil")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
