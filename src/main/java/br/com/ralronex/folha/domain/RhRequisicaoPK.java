/*
 * Embeddable two-part key of a portal request: the entidade link plus the requisicaoportalrh
 * number. RhRequisicaoTramitePK embeds it, and RhRequisicaoPontoEntity joins on the same two
 * columns.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave da requisição do portal: entidade e número da requisição.
 */
@Embeddable
public class RhRequisicaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	@Column(name = "requisicaoportalrh")
	private Long requisicao;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getRequisicao() {
		return requisicao;
	}

	public void setRequisicao(Long requisicao) {
		this.requisicao = requisicao;
	}

	@Override
	public int hashCode() {
		// Hashes both parts together, matching equals, which compares the same two fields.
		return Objects.hash(entidade, requisicao);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhRequisicaoPK)) {
			return false;
		}
		RhRequisicaoPK other = (RhRequisicaoPK) obj;
		// entidade is compared with EntidadeEntity.equals and requisicao by value; a null field
		// matches only a null field.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(requisicao, other.requisicao);
	}
}
