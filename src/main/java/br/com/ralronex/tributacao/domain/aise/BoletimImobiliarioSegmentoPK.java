/*
 * Composite key of a segment answer: the segment, joined by three columns, and the answer model,
 * joined by four. Equality and hashing use the related entities' ids, not the entities themselves.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de uma resposta do boletim de um segmento de imóvel: o segmento e a resposta.
 */
@Embeddable
public class BoletimImobiliarioSegmentoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The segment is found by tipocadastro, cadastrogeral and sequencia, which together match the
	 * key of CadastroImobiliarioSegmentoEntity.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral"),
			@JoinColumn(name = "sequencia", referencedColumnName = "sequencia") })
	private CadastroImobiliarioSegmentoEntity cadastroImobiliarioSegmento;

	/**
	 * The answer model needs modelo, modelogrupo, modelocampo and modeloresposta together.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "modelo", referencedColumnName = "modelo"),
			@JoinColumn(name = "modelogrupo", referencedColumnName = "modelogrupo"),
			@JoinColumn(name = "modelocampo", referencedColumnName = "modelocampo"),
			@JoinColumn(name = "modeloresposta", referencedColumnName = "modeloresposta") })
	private ModeloRespostaEntity modeloResposta;

	public ModeloRespostaEntity getModeloResposta() {
		return modeloResposta;
	}

	@Override
	public int hashCode() {
		// Hashes the two related ids, mapping a missing relation to null. This keeps the result
		// consistent with equals below.
		return Objects.hash(cadastroImobiliarioSegmento == null ? null : cadastroImobiliarioSegmento.getId(), modeloResposta == null ? null : modeloResposta.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BoletimImobiliarioSegmentoPK)) {
			return false;
		}
		BoletimImobiliarioSegmentoPK other = (BoletimImobiliarioSegmentoPK) obj;
		// Compares ids rather than entities because CadastroImobiliarioSegmentoEntity keeps
		// reference equality, and two loads of one segment would otherwise differ. A null relation
		// matches only a null relation.
		return Objects.equals(cadastroImobiliarioSegmento == null ? null : cadastroImobiliarioSegmento.getId(), other.cadastroImobiliarioSegmento == null ? null : other.cadastroImobiliarioSegmento.getId())
				&& Objects.equals(modeloResposta == null ? null : modeloResposta.getId(), other.modeloResposta == null ? null : other.modeloResposta.getId());
	}
}
