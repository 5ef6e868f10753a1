/*
 * Composite key of a business-registration answer: the cadastro geral, joined by tipocadastro and
 * cadastrogeral, and the answer model, joined by four columns. Equality and hashing compare the
 * related entities' ids.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de uma resposta do boletim de um cadastro mobiliário: o cadastro e a resposta.
 */
@Embeddable
public class BoletimMobiliarioPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the registration part has a setter. The answer model is set only when JPA loads the
	 * row.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroGeralAiseEntity cadastroGeral;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "modelo", referencedColumnName = "modelo"),
			@JoinColumn(name = "modelogrupo", referencedColumnName = "modelogrupo"),
			@JoinColumn(name = "modelocampo", referencedColumnName = "modelocampo"),
			@JoinColumn(name = "modeloresposta", referencedColumnName = "modeloresposta") })
	private ModeloRespostaEntity modeloResposta;

	public CadastroGeralAiseEntity getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	public ModeloRespostaEntity getModeloResposta() {
		return modeloResposta;
	}

	@Override
	public int hashCode() {
		// Hashes the related ids, with null for a missing relation, so the hash agrees with
		// equals.
		return Objects.hash(cadastroGeral == null ? null : cadastroGeral.getId(), modeloResposta == null ? null : modeloResposta.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BoletimMobiliarioPK)) {
			return false;
		}
		BoletimMobiliarioPK other = (BoletimMobiliarioPK) obj;
		// Compares the related ids, not the entities, so two separately loaded copies of one
		// registration and answer give equal keys. A missing relation on both sides counts as
		// equal.
		return Objects.equals(cadastroGeral == null ? null : cadastroGeral.getId(), other.cadastroGeral == null ? null : other.cadastroGeral.getId())
				&& Objects.equals(modeloResposta == null ? null : modeloResposta.getId(), other.modeloResposta == null ? null : other.modeloResposta.getId());
	}
}
