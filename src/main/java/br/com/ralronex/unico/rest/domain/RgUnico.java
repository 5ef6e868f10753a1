/*
 * Holds a person's RG as issued: the number, the issuing body, the issue date and the issuing
 * state, each with a getter and a setter.
 */
package br.com.ralronex.unico.rest.domain;

import org.joda.time.LocalDate;
import java.io.Serializable;

/**
 * RG de uma pessoa no Único: número, órgão emissor, data e UF de emissão.
 */
public class RgUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private String numero;

	private String orgaoEmissor;

	/**
	 * A Joda LocalDate with no time or zone; EloJodaTimeModule reads and writes it as yyyy-MM-dd
	 * text once that module is registered on the mapper.
	 */
	private LocalDate dataEmissao;

	private UFUnico uf;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getOrgaoEmissor() {
		return orgaoEmissor;
	}

	public void setOrgaoEmissor(String orgaoEmissor) {
		this.orgaoEmissor = orgaoEmissor;
	}

	public LocalDate getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(LocalDate dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public UFUnico getUf() {
		return uf;
	}

	public void setUf(UFUnico uf) {
		this.uf = uf;
	}
}
