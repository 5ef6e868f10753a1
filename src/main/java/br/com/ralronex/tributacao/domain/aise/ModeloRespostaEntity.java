/*
 * Possible answer of a model field, identified by ModeloRespostaPK, which nests the field, group
 * and model keys; equals and hashCode delegate to that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Resposta possível de um campo de boletim (tabela tribmodeloresposta).
 */
@Entity(name = "ModeloResposta")
@Table(name = "tribmodeloresposta")
public class ModeloRespostaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ModeloRespostaPK id;

	public ModeloRespostaPK getId() {
		return id;
	}

	public void setId(ModeloRespostaPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equality needs a non-null id on this object, and the key's equals then decides; hashCode
		// returns 0 for a null id.
		return obj instanceof ModeloRespostaEntity && id != null && id.equals(((ModeloRespostaEntity) obj).id);
	}
}
