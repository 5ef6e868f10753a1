/*
 * Embeddable key of a portal request tramite: the embedded RhRequisicaoPK, which supplies the
 * entidade and requisicaoportalrh columns, plus the sequencia column.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * Chave do trâmite: a chave da requisição (entidade, requisicaoportalrh) e a sequência do
 * trâmite dentro dela.
 */
@Embeddable
public class RhRequisicaoTramitePK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Embedded
	private RhRequisicaoPK rhRequisicaoPk;

	/**
	 * RhRequisicaoTramiteEntity's constructor copies the request key but leaves sequencia null, so
	 * sequencia must be set before the key is hashed or persisted.
	 */
	@Column(name = "sequencia")
	private Long sequencia;

	public RhRequisicaoPK getRhRequisicaoPk() {
		return rhRequisicaoPk;
	}

	public void setRhRequisicaoPk(RhRequisicaoPK rhRequisicaoPk) {
		this.rhRequisicaoPk = rhRequisicaoPk;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// Both parts count, so setting sequencia later changes the hash of a key that already
		// exists.
		return Objects.hash(rhRequisicaoPk, sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhRequisicaoTramitePK)) {
			return false;
		}
		RhRequisicaoTramitePK other = (RhRequisicaoTramitePK) obj;
		return Objects.equals(rhRequisicaoPk, other.rhRequisicaoPk)
				&& Objects.equals(sequencia, other.sequencia);
	}
}
