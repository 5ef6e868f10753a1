/*
 * Composite key of a street: the city, held as a relation through the cidade column, and the
 * street code. Equality and hashing pass the CidadeEntity object itself to Objects, so they rely
 * on that class's own equals and hashCode.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.domain.CidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do logradouro: cidade e código do logradouro.
 */
@Embeddable
public class LogradouroPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "cidade", referencedColumnName = "cidade")
	private CidadeEntity cidade;

	@Column(name = "logradouro")
	private Long logradouro;

	public CidadeEntity getCidade() {
		return cidade;
	}

	public void setCidade(CidadeEntity cidade) {
		this.cidade = cidade;
	}

	public Long getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(Long logradouro) {
		this.logradouro = logradouro;
	}

	@Override
	public int hashCode() {
		// A null city or code hashes as 0 in its slot; for a null city and code 5 the hash is 31 *
		// 31 + 5 = 966.
		return Objects.hash(cidade, logradouro);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LogradouroPK)) {
			return false;
		}
		LogradouroPK other = (LogradouroPK) obj;
		return Objects.equals(cidade, other.cidade)
				&& Objects.equals(logradouro, other.logradouro);
	}
}
