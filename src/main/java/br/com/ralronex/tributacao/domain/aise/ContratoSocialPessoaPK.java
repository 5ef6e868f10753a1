/*
 * Embeddable key of a partner within a contrato social: the ContratoSocialEntity plus a sequence
 * held in column sequenciapessoa. Equality and hashing use the contract's getId() value.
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
 * Chave de ContratoSocialPessoaEntity: o contratoSocial e a sequencia.
 */
@Embeddable
public class ContratoSocialPessoaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The join spans three columns, tipocadastro, cadastrogeral and contratosocial, which are the
	 * same three columns that ContratoSocialPK maps.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral"),
			@JoinColumn(name = "contratosocial", referencedColumnName = "contratosocial") })
	private ContratoSocialEntity contratoSocial;

	@Column(name = "sequenciapessoa")
	private Long sequencia;

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// An absent contract contributes a null id, the same as a contract whose id is null.
		return Objects.hash(contratoSocial == null ? null : contratoSocial.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ContratoSocialPessoaPK)) {
			return false;
		}
		ContratoSocialPessoaPK other = (ContratoSocialPessoaPK) obj;
		return Objects.equals(contratoSocial == null ? null : contratoSocial.getId(), other.contratoSocial == null ? null : other.contratoSocial.getId())
				&& Objects.equals(sequencia, other.sequencia);
	}
}
