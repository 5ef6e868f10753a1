package br.com.ralronex.tributacao.domain;

/**
 * Entidade com chave simples Long, que sabe dizer se ainda não foi gravada.
 */
public interface IdEntity {

	Long getId();

	void setId(Long id);

	Boolean isNew();
}
