/*
 * Maps rhpostotrabalho rows keyed by the embedded RhPostoTrabalhoPK, with a descricao; equality
 * and hashing use only that key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Posto de trabalho de um local de trabalho (tabela rhpostotrabalho).
 */
@Entity(name = "RhPostoTrabalho")
@Table(name = "rhpostotrabalho")
public class RhPostoTrabalhoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhPostoTrabalhoPK id;

	private String descricao;

	public RhPostoTrabalhoPK getId() {
		return id;
	}

	public void setId(RhPostoTrabalhoPK id) {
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
		// Hash is 0 when the key is unset; otherwise it is the key's own hash.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhPostoTrabalhoEntity)) {
			return false;
		}
		RhPostoTrabalhoEntity other = (RhPostoTrabalhoEntity) obj;
		// Apart from the same instance, equality needs a non-null id that RhPostoTrabalhoPK.equals
		// accepts, so two unkeyed instances differ.
		return id != null && id.equals(other.id);
	}
}
