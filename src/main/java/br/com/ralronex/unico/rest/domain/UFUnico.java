package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

/**
 * Unidade da federação no Único; o portal não lê nenhum dos seus campos (o mapeador do Único ignora os que vêm).
 */
public class UFUnico implements Serializable {

	private static final long serialVersionUID = 1L;
}
