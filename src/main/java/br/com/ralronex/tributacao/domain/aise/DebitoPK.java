/*
 * Embeddable composite key of a débito built from three parts: the guia de recolhimento (entidade,
 * exercicio, guiarecolhimento), the cadastro geral (tipocadastro, cadastrogeral) and a subdivida
 * number. Equality and hashing use the getId() of each referenced entity plus subdivida, so keys
 * built from different instances of the same guia and cadastro still match.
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
 * Chave de um débito: a guia de recolhimento, o cadastro geral e a subdívida.
 */
@Embeddable
public class DebitoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The guia is matched on three columns at once. These same three names lead the join columns
	 * of DebitoObservacaoPK, DebitoParcelaPK and the parcela keys.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "guiarecolhimento", referencedColumnName = "guiarecolhimento") })
	private GuiaRecolhimentoEntity guiaRecolhimento;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroGeralAiseEntity cadastroGeral;

	@Column(name = "subdivida")
	private Long subdivida;

	public GuiaRecolhimentoEntity getGuiaRecolhimento() {
		return guiaRecolhimento;
	}

	public CadastroGeralAiseEntity getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	@Override
	public int hashCode() {
		// Each referenced entity is reduced to its getId(), and a missing one becomes null. For
		// example, a key with no guia, a cadastro and subdivida 0 hashes as (null, cadastro id,
		// 0).
		return Objects.hash(guiaRecolhimento == null ? null : guiaRecolhimento.getId(), cadastroGeral == null ? null : cadastroGeral.getId(), subdivida);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DebitoPK)) {
			return false;
		}
		DebitoPK other = (DebitoPK) obj;
		// All three parts must match. Two keys with both references null are equal only when their
		// subdivida values also match, and two null values count as a match.
		return Objects.equals(guiaRecolhimento == null ? null : guiaRecolhimento.getId(), other.guiaRecolhimento == null ? null : other.guiaRecolhimento.getId())
				&& Objects.equals(cadastroGeral == null ? null : cadastroGeral.getId(), other.cadastroGeral == null ? null : other.cadastroGeral.getId())
				&& Objects.equals(subdivida, other.subdivida);
	}
}
