package br.com.ralronex.util.service.providers;

/**
 * Validação dos dígitos de CPF e CNPJ (somente números).
 */
public interface ValidarCnpjCpfProvider {

	boolean validarCpf(String cpf);

	boolean validarCnpj(String cnpj);

}
