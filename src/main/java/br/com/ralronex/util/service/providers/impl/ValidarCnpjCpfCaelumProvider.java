/*
 * Checks CPF and CNPJ check digits with Caelum Stella validators built on each call. The false
 * argument makes them expect bare digits, and an empty list of invalid messages means the number
 * is valid.
 */
package br.com.ralronex.util.service.providers.impl;

import br.com.caelum.stella.validation.CNPJValidator;
import br.com.caelum.stella.validation.CPFValidator;
import br.com.ralronex.util.service.providers.ValidarCnpjCpfProvider;

import java.io.Serializable;

/**
 * Validação pelo Caelum Stella, sobre o número sem formatação.
 */
public class ValidarCnpjCpfCaelumProvider implements ValidarCnpjCpfProvider, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean validarCpf(final String cpf) {
		return new CPFValidator(false).invalidMessagesFor(cpf).isEmpty();
	}

	@Override
	public boolean validarCnpj(final String cnpj) {
		return new CNPJValidator(false).invalidMessagesFor(cnpj).isEmpty();
	}

}
