package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Alteração de razão social de uma pessoa no Único; o portal não lê nenhum dos seus campos (o mapeador do Único ignora os que vêm).
 */
public class PessoaAlteraRazaoUnico implements Serializable {

	private static final long serialVersionUID = 1L;
}
