package br.com.ralronex.util.string;

import java.io.Serializable;

/**
 * Valor e nomes da moeda para EloStringUtils.valorPorExtenso. Os nomes são concatenados
 * diretamente ao número por extenso, por isso começam com espaço (" Real", " Centavos").
 */
public class ValorPorExtenso implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Double valorNumerico;
	private final String moedaNomeSingular;
	private final String moedaNomePlural;
	private final String moedaCasaDecimalSingular;
	private final String moedaCasaDecimalPlural;

	/**
	 * Valor em reais.
	 */
	public ValorPorExtenso(final Double valorNumerico) {
		this(valorNumerico, " Real", " Reais", " Centavo", " Centavos");
	}

	public ValorPorExtenso(final Double valorNumerico, final String moedaNomeSingular, final String moedaNomePlural,
			final String moedaCasaDecimalSingular, final String moedaCasaDecimalPlural) {
		this.valorNumerico = valorNumerico;
		this.moedaNomeSingular = moedaNomeSingular;
		this.moedaNomePlural = moedaNomePlural;
		this.moedaCasaDecimalSingular = moedaCasaDecimalSingular;
		this.moedaCasaDecimalPlural = moedaCasaDecimalPlural;
	}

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

}
