/*
 * Composite key of pessoadocumento: the owning person, mapped as a many-to-one inside the key, and
 * a sequence number within that person.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do documento da pessoa: a pessoa e a sequência do documento dentro dela.
 */
@Embeddable
public class PessoaDocumentoEntityPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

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

	@Override
	public int hashCode() {
		// Hashes the person's id rather than the PessoaEntity object, so two loaded copies of the
		// same person give equal hashes. A missing person contributes null.
		return Objects.hash(pessoa == null ? null : pessoa.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PessoaDocumentoEntityPK)) {
			return false;
		}
		PessoaDocumentoEntityPK outra = (PessoaDocumentoEntityPK) obj;
		// Compares person ids the same null-safe way, so a key with no person equals another key
		// with no person and the same sequence.
		return Objects.equals(pessoa == null ? null : pessoa.getId(), outra.pessoa == null ? null : outra.pessoa.getId())
				&& Objects.equals(sequencia, outra.sequencia);
	}
}
