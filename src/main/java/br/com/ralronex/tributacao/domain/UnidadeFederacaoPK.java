/*
 * Composite key of a federation unit: the country code in column pais and the sigla in column
 * unidadefederacao. It gives value equality so JPA can find rows by key.
 */
package br.com.ralronex.tributacao.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave da unidade da federação: país e sigla (\
 */
@Embeddable
public class UnidadeFederacaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "pais")
	private Long codigoPais;

	@Column(name = "unidadefederacao")
	private String unidadeFederacao;

	public Long getCodigoPais() {
		return codigoPais;
	}

	public void setCodigoPais(Long codigoPais) {
		this.codigoPais = codigoPais;
	}

	public String getUnidadeFederacao() {
		return unidadeFederacao;
	}

	public void setUnidadeFederacao(String unidadeFederacao) {
		this.unidadeFederacao = unidadeFederacao;
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts null fields, so a half-filled key still hashes. Keys equal under
		// equals give the same hash.
		return Objects.hash(codigoPais, unidadeFederacao);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnidadeFederacaoPK)) {
			return false;
		}
		UnidadeFederacaoPK other = (UnidadeFederacaoPK) obj;
		// Nulls compare equal here, so two keys with both fields null are equal. For example (1,
		// "SP") equals (1, "SP") but not (1, null).
		return Objects.equals(codigoPais, other.codigoPais)
				&& Objects.equals(unidadeFederacao, other.unidadeFederacao);
	}
}
