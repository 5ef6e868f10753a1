/*
 * Workplace identified by a single numeric id, with a description. Equality and hashing use only
 * that id.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Local de trabalho (tabela rhlocaldetrabalho).
 */
@Entity(name = "RhLocalDeTrabalho")
@Table(name = "rhlocaldetrabalho")
public class RhLocalDeTrabalhoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is not generated, so it must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "localdetrabalho")
	private Long id;

	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		// An instance without an id hashes to 0.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhLocalDeTrabalhoEntity)) {
			return false;
		}
		RhLocalDeTrabalhoEntity other = (RhLocalDeTrabalhoEntity) obj;
		// Requires a non-null id: two distinct unsaved instances are never equal. Example: two
		// instances with id 5 are equal regardless of their descriptions.
		return id != null && id.equals(other.id);
	}
}
