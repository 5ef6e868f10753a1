package br.com.ralronex.tributacao.domain;

/**
 * Uma entidade (órgão público), como RepositoryEntidade a devolve.
 */
public interface EntidadeInterface {

	Long getId();
}
