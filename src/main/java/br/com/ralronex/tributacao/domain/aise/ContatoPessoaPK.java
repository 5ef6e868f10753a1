/*
 * Embeddable key of a person's contact: the PessoaEntity, joined on column pessoa, plus a sequence
 * number.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do contato: a pessoa e a sequência do contato dela.
 */
@Embeddable
public class ContatoPessoaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	@Column(name = "sequencia")
	private Long sequencia;

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	/**
	 * JPA requires a no-argument constructor on an embeddable so that it can instantiate the key
	 * reflectively.
	 */
	public ContatoPessoaPK() {
	}
	
	/**
	 * Chave de um contato novo da pessoa; a sequência é definida ao gravar.
	 */
	public ContatoPessoaPK(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public int hashCode() {
		// This key hashes and compares the PessoaEntity object itself, where the other keys here
		// compare the referenced entity's getId(). The result therefore depends on PessoaEntity's
		// own equals and hashCode. A key built by the one-argument constructor has a null
		// sequencia until one is set.
		return Objects.hash(pessoa, sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ContatoPessoaPK)) {
			return false;
		}
		ContatoPessoaPK other = (ContatoPessoaPK) obj;
		return Objects.equals(pessoa, other.pessoa)
				&& Objects.equals(sequencia, other.sequencia);
	}
}
