/*
 * Holds one question's group, number, description and observation, plus the conceitoRespondido
 * text, as plain fields with getters and setters; it has no JSON annotations, so any mapping uses
 * the default bean property names.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

public class ObservacaoRespostaVO implements Serializable{
	
	private static final long serialVersionUID = 4691146223349392183L;
	/**
	 * The boxed Long types let grupoPergunta and numeroPergunta stay null when unset, unlike the
	 * primitive counters in the other value objects.
	 */
	private Long grupoPergunta;
	private Long numeroPergunta;
	private String descricaoPergunta;
	private String observacaoPergunta;
	private String conceitoRespondido;
	
	
	public Long getGrupoPergunta() {
		return grupoPergunta;
	}
	public Long getNumeroPergunta() {
		return numeroPergunta;
	}
	public String getDescricaoPergunta() {
		return descricaoPergunta;
	}
	public String getObservacaoPergunta() {
		return observacaoPergunta;
	}
	public void setGrupoPergunta(Long grupoPergunta) {
		this.grupoPergunta = grupoPergunta;
	}
	public void setNumeroPergunta(Long numeroPergunta) {
		this.numeroPergunta = numeroPergunta;
	}
	public void setDescricaoPergunta(String descricaoPergunta) {
		this.descricaoPergunta = descricaoPergunta;
	}
	public void setObservacaoPergunta(String observacaoPergunta) {
		this.observacaoPergunta = observacaoPergunta;
	}
	public String getConceitoRespondido() {
		return conceitoRespondido;
	}
	public void setConceitoRespondido(String conceitoRespondido) {
		this.conceitoRespondido = conceitoRespondido;
	}

}
