/*
 * Maps a deduction type row of tribtipodeducao by its numeric tipodeducao key, with get and set
 * access to the id only.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de dedução de um desconto ou cancelamento (tabela tribtipodeducao).
 */
@Entity(name = "TipoDeducao")
@Table(name = "tribtipodeducao")
public class TipoDeducaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generated value is declared, so callers assign the key themselves.
	 */
	@Id
	@Column(name = "tipodeducao")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
