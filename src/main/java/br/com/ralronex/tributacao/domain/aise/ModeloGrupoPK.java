/*
 * Key of a model group: the owning ModeloEntity, joined by the modelo column, and the group number
 * modelogrupo. Equality and hashing use the model's Long id and the group number.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave de um grupo de um modelo de boletim: o modelo e o grupo.
 */
@Embeddable
public class ModeloGrupoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "modelo")
	private ModeloEntity modelo;

	@Column(name = "modelogrupo")
	private Long modeloGrupo;

	public ModeloEntity getModelo() {
		return modelo;
	}

	public Long getModeloGrupo() {
		return modeloGrupo;
	}

	@Override
	public int hashCode() {
		// For model id 1 and group 2 the Long hashes are 1 and 2, so Objects.hash gives
		// 31*(31+1)+2 = 994.
		return Objects.hash(modelo == null ? null : modelo.getId(), modeloGrupo);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ModeloGrupoPK)) {
			return false;
		}
		ModeloGrupoPK other = (ModeloGrupoPK) obj;
		return Objects.equals(modelo == null ? null : modelo.getId(), other.modelo == null ? null : other.modelo.getId())
				&& Objects.equals(modeloGrupo, other.modeloGrupo);
	}
}
