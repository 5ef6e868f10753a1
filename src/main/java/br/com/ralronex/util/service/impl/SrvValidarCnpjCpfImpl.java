/*
 * Strips the dots, dashes, slashes and whitespace from a CPF or CNPJ and checks the length of what
 * remains. The check-digit test is left to a ValidarCnpjCpfProvider.
 */
package br.com.ralronex.util.service.impl;

import br.com.ralronex.util.service.providers.ValidarCnpjCpfProvider;

import java.io.Serializable;

/**
 * Valida CPF/CNPJ pelo provedor configurado. Pontos, barras e traços são ignorados; o tipo vem da
 * quantidade de dígitos (11 CPF, 14 CNPJ).
 */
public class SrvValidarCnpjCpfImpl implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final int LENGTH_CPF = 11;
	private static final int LENGTH_CNPJ = 14;

	/**
	 * Must be set through the constructor or setProvider before any input of valid length is
	 * checked, because it is used without a null check.
	 */
	private ValidarCnpjCpfProvider provider;

	public SrvValidarCnpjCpfImpl() {
	}

	public SrvValidarCnpjCpfImpl(final ValidarCnpjCpfProvider provider) {
		this.provider = provider;
	}

	public void setProvider(final ValidarCnpjCpfProvider provider) {
		this.provider = provider;
	}

	private static String somenteNumeros(final String valor) {
		// Only these separators are removed; letters or other symbols stay, so the length check or
		// the provider rejects them. A null input becomes empty and always fails.
		return valor == null ? "" : valor.replaceAll("[.\\-/\\s]", "");
	}

	public boolean validarCpf(final String cpf) {
		final String numero = somenteNumeros(cpf);
		// A 14-digit value fails here without reaching the provider.
		return numero.length() == LENGTH_CPF && provider.validarCpf(numero);
	}

	public boolean validarCnpjCpf(final String cnpjCpf) {
		final String numero = somenteNumeros(cnpjCpf);
		if (numero.length() == LENGTH_CPF) {
			return provider.validarCpf(numero);
		}
		if (numero.length() == LENGTH_CNPJ) {
			return provider.validarCnpj(numero);
		}
		return false;
	}

}
