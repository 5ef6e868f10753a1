package br.com.ralronex.unico.rest.domain;

/**
 * Grupos de um usuário do Único; todo usuário que o portal envia é do grupo dos usuários.
 */
public enum GrupoUnico {

	GRUPO_USUARIO
}
