/*
 * Composite key of a neighborhood: the city relation (column cidade) plus the numeric bairro code.
 * It provides value equality for BairroEntity.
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
 * Chave do bairro: cidade e código do bairro.
 */
@Embeddable
public class BairroPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "cidade", referencedColumnName = "cidade")
	private CidadeEntity cidade;

	@Column(name = "bairro")
	private Long bairro;

	public CidadeEntity getCidade() {
		return cidade;
	}

	public void setCidade(CidadeEntity cidade) {
		this.cidade = cidade;
	}

	public Long getBairro() {
		return bairro;
	}

	public void setBairro(Long bairro) {
		this.bairro = bairro;
	}

	@Override
	public int hashCode() {
		// The city enters through its own hashCode, so the key's hash is only as stable as
		// CidadeEntity's.
		return Objects.hash(cidade, bairro);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BairroPK)) {
			return false;
		}
		BairroPK other = (BairroPK) obj;
		// Uses CidadeEntity.equals for the city. Two keys with null city and the same code are
		// equal.
		return Objects.equals(cidade, other.cidade)
				&& Objects.equals(bairro, other.bairro);
	}
}
