package br.com.ralronex.folha.domain;

import java.io.Serializable;

/**
 * Uma situação que o responsável pode dar a um trâmite: a sigla gravada e o texto mostrado (o do
 * passo do fluxo do tipo, ou o da situação).
 */
public class SituacaoRequisicao implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String sigla;
	private final String descricao;

	public SituacaoRequisicao(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}

	public String getSigla() {
		return sigla;
	}

	public String getDescricao() {
		return descricao;
	}
}
