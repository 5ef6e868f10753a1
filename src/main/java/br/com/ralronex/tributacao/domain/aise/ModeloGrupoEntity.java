/*
 * Group of a form model, identified by ModeloGrupoPK, the model plus the group number; equals and
 * hashCode delegate to that key, so group identity follows it.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Grupo de campos de um modelo de boletim (tabela tribmodelogrupo).
 */
@Entity(name = "ModeloGrupo")
@Table(name = "tribmodelogrupo")
public class ModeloGrupoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ModeloGrupoPK id;

	public ModeloGrupoPK getId() {
		return id;
	}

	public void setId(ModeloGrupoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equality needs a non-null id on this object, and the key's equals then decides; hashCode
		// gives 0 for a null id.
		return obj instanceof ModeloGrupoEntity && id != null && id.equals(((ModeloGrupoEntity) obj).id);
	}
}
