/*
 * Key of a model field: the owning ModeloGrupoEntity, joined through modelo and modelogrupo, plus
 * the field number modelocampo. Equality and hashing use the group's id and the field number, so
 * identity chains down through ModeloGrupoPK to the ModeloEntity id.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de um campo de um modelo de boletim: o grupo e o campo.
 */
@Embeddable
public class ModeloCampoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "modelo", referencedColumnName = "modelo"),
			@JoinColumn(name = "modelogrupo", referencedColumnName = "modelogrupo") })
	private ModeloGrupoEntity modeloGrupo;

	@Column(name = "modelocampo")
	private Long modeloCampo;

	public ModeloGrupoEntity getModeloGrupo() {
		return modeloGrupo;
	}

	public Long getModeloCampo() {
		return modeloCampo;
	}

	@Override
	public int hashCode() {
		// For a group whose id hashes to g and field 7, the hash is 31*(31+g)+7; a null group
		// counts as 0.
		return Objects.hash(modeloGrupo == null ? null : modeloGrupo.getId(), modeloCampo);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ModeloCampoPK)) {
			return false;
		}
		ModeloCampoPK other = (ModeloCampoPK) obj;
		return Objects.equals(modeloGrupo == null ? null : modeloGrupo.getId(), other.modeloGrupo == null ? null : other.modeloGrupo.getId())
				&& Objects.equals(modeloCampo, other.modeloCampo);
	}
}
