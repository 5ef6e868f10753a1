package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Sócio de um contrato social para visualização: a sequência e a pessoa.
 */
public class ContratoSocialSocioVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long sequencia;

	private PessoaVo pessoa;

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	public PessoaVo getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaVo pessoa) {
		this.pessoa = pessoa;
	}
}
