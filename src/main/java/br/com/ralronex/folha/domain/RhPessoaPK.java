/*
 * Embeddable key whose only part is the ManyToOne link to PessoaEntity, written to the pessoa
 * column; equals and hashCode both delegate to that PessoaEntity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave da pessoa no RH: a própria pessoa.
 */
@Embeddable
public class RhPessoaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public int hashCode() {
		// Objects.hash over the single field, so every key with a null pessoa gets the same fixed
		// hash.
		return Objects.hash(pessoa);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhPessoaPK)) {
			return false;
		}
		RhPessoaPK other = (RhPessoaPK) obj;
		// Compared through PessoaEntity.equals; two keys whose pessoa is null are equal.
		return Objects.equals(pessoa, other.pessoa);
	}
}
