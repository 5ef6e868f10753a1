/*
 * Holds only the id of a capital stock type, set on ContratoSocialVo through setTipoCapitalSocial.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Tipo de capital social para visualização.
 */
public class TipoCapitalSocialVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
