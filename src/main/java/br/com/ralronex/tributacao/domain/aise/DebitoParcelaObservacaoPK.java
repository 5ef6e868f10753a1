/*
 * Embeddable key of a parcela observation: the DebitoParcelaEntity plus a sequence number,
 * compared through the parcela's getId() value instead of the parcela instance.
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
 * Chave de uma observação de parcela: a parcela e a sequência.
 */
@Embeddable
public class DebitoParcelaObservacaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Seven join columns reach the parcela: the six that identify the débito (entidade, exercicio,
	 * guiarecolhimento, tipocadastro, cadastrogeral, subdivida) plus parcela. This matches
	 * DebitoParcelaPK's débito reference and parcela column.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "guiarecolhimento", referencedColumnName = "guiarecolhimento"),
			@JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral"),
			@JoinColumn(name = "subdivida", referencedColumnName = "subdivida"),
			@JoinColumn(name = "parcela", referencedColumnName = "parcela") })
	private DebitoParcelaEntity debitoParcela;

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
		// With no parcela set, the hash is taken over null and the sequence. For example, two such
		// keys with sequencia 2 hash alike and compare as equal.
		return Objects.hash(debitoParcela == null ? null : debitoParcela.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DebitoParcelaObservacaoPK)) {
			return false;
		}
		DebitoParcelaObservacaoPK other = (DebitoParcelaObservacaoPK) obj;
		return Objects.equals(debitoParcela == null ? null : debitoParcela.getId(), other.debitoParcela == null ? null : other.debitoParcela.getId())
				&& Objects.equals(sequencia, other.sequencia);
	}
}
