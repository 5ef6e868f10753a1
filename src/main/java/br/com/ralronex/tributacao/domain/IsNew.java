package br.com.ralronex.tributacao.domain;

/**
 * Decide se uma IdEntity ainda não foi gravada: é nova enquanto não tem id.
 */
public class IsNew {

	private final IdEntity entity;

	public IsNew(IdEntity entity) {
		this.entity = entity;
	}

	public Boolean isNew() {
		return entity.getId() == null;
	}
}
