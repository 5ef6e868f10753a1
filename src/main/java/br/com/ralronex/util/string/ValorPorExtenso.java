/*
 * Mutable serializable bean that carries an amount and four currency labels: singular and plural
 * for the whole unit and for the fractional part. All five fields start as null and change only
 * through their setters.
 */
package br.com.ralronex.util.string;

import java.io.Serializable;

/**
 * Valor e nomes da moeda para EloStringUtils.valorPorExtenso. Os nomes são concatenados
 * diretamente ao número por extenso, por isso começam com espaço (" Real", " Centavos").
 */
public class ValorPorExtenso implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Double, so an unset amount is null rather than zero.
	 */
	private Double valorNumerico;
	private String moedaNomeSingular;
	private String moedaNomePlural;
	/**
	 * Labels for the fractional part, kept apart from the whole-unit labels above.
	 */
	private String moedaCasaDecimalSingular;
	private String moedaCasaDecimalPlural;

	public Double getValorNumerico() {
		return valorNumerico;
	}

	public String getMoedaNomeSingular() {
		return moedaNomeSingular;
	}

	public String getMoedaNomePlural() {
		return moedaNomePlural;
	}

	public String getMoedaCasaDecimalSingular() {
		return moedaCasaDecimalSingular;
	}

	public String getMoedaCasaDecimalPlural() {
		return moedaCasaDecimalPlural;
	}

	public void setValorNumerico(Double valorNumerico) {
		this.valorNumerico = valorNumerico;
	}

	public void setMoedaNomeSingular(String moedaNomeSingular) {
		this.moedaNomeSingular = moedaNomeSingular;
	}

	public void setMoedaNomePlural(String moedaNomePlural) {
		this.moedaNomePlural = moedaNomePlural;
	}

	public void setMoedaCasaDecimalSingular(String moedaCasaDecimalSingular) {
		this.moedaCasaDecimalSingular = moedaCasaDecimalSingular;
	}

	public void setMoedaCasaDecimalPlural(String moedaCasaDecimalPlural) {
		this.moedaCasaDecimalPlural = moedaCasaDecimalPlural;
	}

}
