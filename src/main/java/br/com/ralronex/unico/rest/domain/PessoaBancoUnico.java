package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Conta bancária de uma pessoa no Único; o portal não lê nenhum dos seus campos (o mapeador do Único ignora os que vêm).
 */
public class PessoaBancoUnico implements Serializable {

	private static final long serialVersionUID = 1L;
}
