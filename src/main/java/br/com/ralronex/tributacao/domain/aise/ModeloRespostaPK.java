/*
 * Key of an answer: the ModeloCampoEntity, joined by modelo, modelogrupo and modelocampo, plus the
 * answer number modeloresposta. Equality compares the field's ModeloCampoPK through its equals,
 * which in turn compares the group's key and the model id, so the whole chain decides identity.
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
 * Chave de uma resposta de um campo de boletim: o campo e a resposta.
 */
@Embeddable
public class ModeloRespostaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "modelo", referencedColumnName = "modelo"),
			@JoinColumn(name = "modelogrupo", referencedColumnName = "modelogrupo"),
			@JoinColumn(name = "modelocampo", referencedColumnName = "modelocampo") })
	private ModeloCampoEntity modeloCampo;

	@Column(name = "modeloresposta")
	private Long modeloResposta;

	public ModeloCampoEntity getModeloCampo() {
		return modeloCampo;
	}

	public Long getModeloResposta() {
		return modeloResposta;
	}

	@Override
	public int hashCode() {
		// The field's key hash enters as the first element, so a change at any level of the chain
		// changes this hash; a null field counts as 0.
		return Objects.hash(modeloCampo == null ? null : modeloCampo.getId(), modeloResposta);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ModeloRespostaPK)) {
			return false;
		}
		ModeloRespostaPK other = (ModeloRespostaPK) obj;
		return Objects.equals(modeloCampo == null ? null : modeloCampo.getId(), other.modeloCampo == null ? null : other.modeloCampo.getId())
				&& Objects.equals(modeloResposta, other.modeloResposta);
	}
}
