/*
 * Legal-nature view in which only the description can be read back; the id and the contract flag
 * are set-only here.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Natureza jurídica para visualização: descrição, id e se obriga contrato social.
 */
public class NaturezaJuridicaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String descricao;

	private Long idNaturezaJuridica;

	/**
	 * Kept as text rather than a boolean, so its meaning rests on the string the caller sets.
	 */
	private String obrigaContratoSocial;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setIdNaturezaJuridica(Long idNaturezaJuridica) {
		this.idNaturezaJuridica = idNaturezaJuridica;
	}

	public void setObrigaContratoSocial(String obrigaContratoSocial) {
		this.obrigaContratoSocial = obrigaContratoSocial;
	}
}
