/*
 * Carries three values for an evaluation update as a serializable bean: a houveReuniao text, a
 * general observation and a SituacaoAvaliacao enum value. All three start null because only the
 * implicit no-arg constructor exists.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;

import java.io.Serializable;

public class TramiteAvaliacaoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as free text rather than a boolean, so any string, including null, is accepted
	 * unchecked.
	 */
	private String houveReuniao;

	private String observacaoGeral;

	private SituacaoAvaliacao situacaoAvaliacao;

	public String getHouveReuniao() {
		return houveReuniao;
	}

	public void setHouveReuniao(String houveReuniao) {
		this.houveReuniao = houveReuniao;
	}

	public String getObservacaoGeral() {
		return observacaoGeral;
	}

	public void setObservacaoGeral(String observacaoGeral) {
		this.observacaoGeral = observacaoGeral;
	}

	public SituacaoAvaliacao getSituacaoAvaliacao() {
		return situacaoAvaliacao;
	}

	public void setSituacaoAvaliacao(SituacaoAvaliacao situacaoAvaliacao) {
		this.situacaoAvaliacao = situacaoAvaliacao;
	}
}
