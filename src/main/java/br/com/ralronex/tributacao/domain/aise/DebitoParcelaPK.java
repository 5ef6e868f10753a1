/*
 * Embeddable key of a débito parcela: the DebitoEntity, joined on its six key columns, plus the
 * parcela number. Equality and hashing use the débito's getId() value and that number.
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
 * Chave de uma parcela de débito: o débito e a parcela.
 */
@Embeddable
public class DebitoParcelaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These six column names are the guia's three, the cadastro's two and subdivida from DebitoPK,
	 * so each row here carries the débito's full key inline.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "guiarecolhimento", referencedColumnName = "guiarecolhimento"),
			@JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral"),
			@JoinColumn(name = "subdivida", referencedColumnName = "subdivida") })
	private DebitoEntity debito;

	@Column(name = "parcela")
	private Long parcela;

	public void setParcela(Long parcela) {
		this.parcela = parcela;
	}

	@Override
	public int hashCode() {
		// A parcela number alone does not identify a key. Parcela 1 of two different débitos gives
		// two unequal keys because the débito ids differ.
		return Objects.hash(debito == null ? null : debito.getId(), parcela);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DebitoParcelaPK)) {
			return false;
		}
		DebitoParcelaPK other = (DebitoParcelaPK) obj;
		return Objects.equals(debito == null ? null : debito.getId(), other.debito == null ? null : other.debito.getId())
				&& Objects.equals(parcela, other.parcela);
	}
}
