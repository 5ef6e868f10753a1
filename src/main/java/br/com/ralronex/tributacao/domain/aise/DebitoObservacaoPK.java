/*
 * Embeddable key of a débito observation: the DebitoEntity plus a sequence number. Equality and
 * hashing compare the débito's getId() value, not the DebitoEntity instance.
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
 * Chave de DebitoObservacao: o débito e a sequência.
 */
@Embeddable
public class DebitoObservacaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Six join columns reach the débito: entidade, exercicio and guiarecolhimento from the guia,
	 * tipocadastro and cadastrogeral from the cadastro, and subdivida. These are the same 3 + 2 +
	 * 1 columns that DebitoPK maps.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "guiarecolhimento", referencedColumnName = "guiarecolhimento"),
			@JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral"),
			@JoinColumn(name = "subdivida", referencedColumnName = "subdivida") })
	private DebitoEntity debito;

	@Column(name = "sequencia")
	private Long sequencia;

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		return Objects.hash(debito == null ? null : debito.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DebitoObservacaoPK)) {
			return false;
		}
		DebitoObservacaoPK other = (DebitoObservacaoPK) obj;
		// A missing débito compares as a null id, so two keys with no débito and the same sequence
		// are equal.
		return Objects.equals(debito == null ? null : debito.getId(), other.debito == null ? null : other.debito.getId())
				&& Objects.equals(sequencia, other.sequencia);
	}
}
