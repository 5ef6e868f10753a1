/*
 * Holds the parts of one email message: sender, recipients, copy and blind-copy addresses,
 * subject, body text and a list of attachments. It can be filled through the full constructor or
 * through setters. Its only behaviour is handing back a usable attachment list and a readable text
 * dump.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.util.email.EloAnexo;
import br.com.ralronex.util.list.EloListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String remetente;
	private String destinatario;
	private String comCopia;
	private String comCopiaOculta;
	private String assunto;
	private String mensagem;

	private List<EloAnexo> anexos;

	public EmailVo() {
	}

	public EmailVo(String remetente, String destinatario, String comCopia, String comCopiaOculta, String assunto, String mensagem, List<EloAnexo> anexos) {
		this.remetente = remetente;
		this.destinatario = destinatario;
		this.comCopia = comCopia;
		this.comCopiaOculta = comCopiaOculta;
		this.assunto = assunto;
		this.mensagem = mensagem;
		this.anexos = anexos;
	}

	public String getRemetente() {
		return remetente;
	}

	public void setRemetente(String remetente) {
		this.remetente = remetente;
	}

	public String getDestinatario() {
		return destinatario;
	}

	public void setDestinatario(String destinatario) {
		this.destinatario = destinatario;
	}

	public String getComCopia() {
		return comCopia;
	}

	public void setComCopia(String comCopia) {
		this.comCopia = comCopia;
	}

	public String getComCopiaOculta() {
		return comCopiaOculta;
	}

	public void setComCopiaOculta(String comCopiaOculta) {
		this.comCopiaOculta = comCopiaOculta;
	}

	public String getAssunto() {
		return assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	/**
	 * When EloListUtils.safeIsEmpty reports the list empty, a new ArrayList is stored in the field
	 * and returned, so attachments added to the result stay with this message. A non-empty list is
	 * returned as is.
	 */
	public List<EloAnexo> getAnexos() {
		if (EloListUtils.safeIsEmpty(this.anexos)) {
			anexos = new ArrayList<>();
		}
		return anexos;
	}

	public void setAnexos(List<EloAnexo> anexos) {
		this.anexos = anexos;
	}

	/**
	 * Reads the anexos field directly rather than through getAnexos, so printing never replaces
	 * the list. A null list prints as the word null, and the full body text is included.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EmailVo [remetente=").append(remetente).append(", destinatario=").append(destinatario).append(", comCopia=").append(comCopia).append(", comCopiaOculta=")
				.append(comCopiaOculta).append(", assunto=").append(assunto).append(", mensagem=").append(mensagem).append(", anexos=").append(anexos).append("]");
		return builder.toString();
	}

}
