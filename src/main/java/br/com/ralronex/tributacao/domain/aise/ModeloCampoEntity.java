/*
 * Field of a form model, identified only by ModeloCampoPK. Its equality and hash delegate to that
 * key, so entity identity follows the group and the field number.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Campo de um modelo de boletim (tabela tribmodelocampo).
 */
@Entity(name = "ModeloCampo")
@Table(name = "tribmodelocampo")
public class ModeloCampoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ModeloCampoPK id;

	public ModeloCampoPK getId() {
		return id;
	}

	public void setId(ModeloCampoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equality needs a non-null id on this object, and the key's equals then decides; with a
		// null id, hashCode returns 0.
		return obj instanceof ModeloCampoEntity && id != null && id.equals(((ModeloCampoEntity) obj).id);
	}
}
