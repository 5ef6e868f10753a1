/*
 * Composite key of a social contract: the general register id, its register type and the
 * contract's sequence within that register, each set separately with no check that all three are
 * present.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Chave de um contrato social para visualização: cadastro e sequência.
 */
public class ContratoSocialVoPk implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * It has a setter but no getter here.
	 */
	private Long idCadastroGeral;

	private Long sequencia;

	private Long tipoCadastro;

	public void setIdCadastroGeral(Long idCadastroGeral) {
		this.idCadastroGeral = idCadastroGeral;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	public Long getTipoCadastro() {
		return tipoCadastro;
	}

	public void setTipoCadastro(Long tipoCadastro) {
		this.tipoCadastro = tipoCadastro;
	}
}
