/*
 * Composite key of a land answer: the property, joined by tipocadastro and cadastrogeral, and the
 * answer model, joined by four columns. Equality and hashing go through the related entities' ids.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de uma resposta do boletim do terreno de um imóvel: o imóvel e a resposta.
 */
@Embeddable
public class BoletimImobiliarioTerrenoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The property is identified by the same two columns that make up a cadastro geral key.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroImobiliarioEntity cadastroImobiliario;

	/**
	 * All four model columns are needed to reach a single answer.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "modelo", referencedColumnName = "modelo"),
			@JoinColumn(name = "modelogrupo", referencedColumnName = "modelogrupo"),
			@JoinColumn(name = "modelocampo", referencedColumnName = "modelocampo"),
			@JoinColumn(name = "modeloresposta", referencedColumnName = "modeloresposta") })
	private ModeloRespostaEntity modeloResposta;

	public CadastroImobiliarioEntity getCadastroImobiliario() {
		return cadastroImobiliario;
	}

	public ModeloRespostaEntity getModeloResposta() {
		return modeloResposta;
	}

	@Override
	public int hashCode() {
		// Uses each relation's id, or null when the relation is absent. Equal keys under equals
		// therefore hash alike.
		return Objects.hash(cadastroImobiliario == null ? null : cadastroImobiliario.getId(), modeloResposta == null ? null : modeloResposta.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BoletimImobiliarioTerrenoPK)) {
			return false;
		}
		BoletimImobiliarioTerrenoPK other = (BoletimImobiliarioTerrenoPK) obj;
		// Compares by id so that two loads of the same property and answer give equal keys. A
		// missing relation on one side matches only a missing one on the other.
		return Objects.equals(cadastroImobiliario == null ? null : cadastroImobiliario.getId(), other.cadastroImobiliario == null ? null : other.cadastroImobiliario.getId())
				&& Objects.equals(modeloResposta == null ? null : modeloResposta.getId(), other.modeloResposta == null ? null : other.modeloResposta.getId());
	}
}
