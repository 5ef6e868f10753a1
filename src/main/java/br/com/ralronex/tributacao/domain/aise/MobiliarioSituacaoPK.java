/*
 * Key made of an embedded CadastroGeralAisePK and a Long sequencia. equals and hashCode look
 * inside the embedded key at getTipo and getCodigo instead of calling its own equals, so both
 * methods read the same three values.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * Chave de uma situação de um cadastro mobiliário: o cadastro e a sequência.
 */
@Embeddable
public class MobiliarioSituacaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Embedded
	private CadastroGeralAisePK cadastroGeralPK;

	@Column(name = "sequencia")
	private Long sequencia;

	public void setCadastroGeralPK(CadastroGeralAisePK cadastroGeralPK) {
		this.cadastroGeralPK = cadastroGeralPK;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// A null cadastroGeralPK adds two nulls, so such a key hashes like one whose tipo and
		// codigo are both null.
		return Objects.hash(cadastroGeralPK == null ? null : cadastroGeralPK.getTipo(),
				cadastroGeralPK == null ? null : cadastroGeralPK.getCodigo(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MobiliarioSituacaoPK)) {
			return false;
		}
		MobiliarioSituacaoPK other = (MobiliarioSituacaoPK) obj;
		// The embedded key matches when both are null, or both are non-null with equal tipo and
		// codigo; one null and one set is unequal.
		return Objects.equals(sequencia, other.sequencia)
				&& (cadastroGeralPK == null ? other.cadastroGeralPK == null : other.cadastroGeralPK != null
						&& Objects.equals(cadastroGeralPK.getTipo(), other.cadastroGeralPK.getTipo())
						&& Objects.equals(cadastroGeralPK.getCodigo(), other.cadastroGeralPK.getCodigo()));
	}
}
