/*
 * Carries the five text parts of an outgoing email: destinatario, assunto, corpoemail,
 * destinatariocc and destinatariocco. Each starts as an empty string. Lombok skips any accessor
 * already written by hand, so @Data here adds only equals, hashCode and toString. callSuper =
 * false keeps Object's identity out of equality, so two instances with the same five strings are
 * equal.
 */
package br.com.ralronex.portalrh.domain.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class DadosEnvioEmailDatasnapVO {

	/**
	 * The initializers make a fresh instance hold empty strings rather than null, but the setters
	 * still accept null.
	 */
	private String destinatario = "";
	private String assunto = "";
	private String corpoemail = "";

	private String destinatariocc = "";
	private String destinatariocco = "";

	public String getDestinatario() {
		return destinatario;
	}

	public String getAssunto() {
		return assunto;
	}

	public String getCorpoemail() {
		return corpoemail;
	}

	public String getDestinatariocc() {
		return destinatariocc;
	}

	public String getDestinatariocco() {
		return destinatariocco;
	}

	public void setDestinatario(String destinatario) {
		this.destinatario = destinatario;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public void setCorpoemail(String corpoemail) {
		this.corpoemail = corpoemail;
	}

	public void setDestinatariocc(String destinatariocc) {
		this.destinatariocc = destinatariocc;
	}

	public void setDestinatariocco(String destinatariocco) {
		this.destinatariocco = destinatariocco;
	}

}
