/*
 * Embeddable key of a revenue line on a débito parcela: the DebitoParcelaEntity, joined on its
 * seven key columns, plus a receita code held as a String. Equality and hashing use the parcela's
 * getId() value and that code.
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
 * Chave de uma receita de parcela: a parcela e a receita.
 */
@Embeddable
public class DebitoParcelaReceitaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "guiarecolhimento", referencedColumnName = "guiarecolhimento"),
			@JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral"),
			@JoinColumn(name = "subdivida", referencedColumnName = "subdivida"),
			@JoinColumn(name = "parcela", referencedColumnName = "parcela") })
	private DebitoParcelaEntity debitoParcela;

	/**
	 * The receita part is text, so equality is exact String equality, and codes that differ only
	 * in case or padding make distinct keys.
	 */
	@Column(name = "receita")
	private String receita;

	public String getReceita() {
		return receita;
	}

	@Override
	public int hashCode() {
		// A missing parcela is hashed and compared as a null id, so the receita code then decides
		// on its own whether two keys match.
		return Objects.hash(debitoParcela == null ? null : debitoParcela.getId(), receita);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DebitoParcelaReceitaPK)) {
			return false;
		}
		DebitoParcelaReceitaPK other = (DebitoParcelaReceitaPK) obj;
		return Objects.equals(debitoParcela == null ? null : debitoParcela.getId(), other.debitoParcela == null ? null : other.debitoParcela.getId())
				&& Objects.equals(receita, other.receita);
	}
}
