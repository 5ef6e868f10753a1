/*
 * Composite key for a unit head: the unit (through its four key columns) plus the head's
 * registration number. Equality delegates to RhLotacaoEntity.equals, which compares unit keys, not
 * instances.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave do responsável pela lotação: a lotação e a matrícula do responsável.
 */
@Embeddable
public class RhLotacaoResponsavelPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This writable join provides the entidade, modelolotacao, nivellotacao and lotacao columns of
	 * the row. They must match an existing unit's key.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao"),
		@JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao"),
		@JoinColumn(name = "lotacao", referencedColumnName = "lotacao") })
	private RhLotacaoEntity lotacao;

	@Column(name = "matricula")
	private Long matricula;

	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}

	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public int hashCode() {
		// The hash combines the unit's key-based hash with the matricula.
		return Objects.hash(lotacao, matricula);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhLotacaoResponsavelPK)) {
			return false;
		}
		RhLotacaoResponsavelPK other = (RhLotacaoResponsavelPK) obj;
		// Two keys built from different unit instances that share the same key compare equal,
		// because the unit comparison uses the unit's key.
		return Objects.equals(lotacao, other.lotacao)
				&& Objects.equals(matricula, other.matricula);
	}
}
