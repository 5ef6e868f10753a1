/*
 * Composite key for an employee contract: the entity plus the registration number (matricula). Two
 * keys are equal when both parts are equal, compared null-safely.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do contrato do funcionário: entidade e matrícula.
 */
@Embeddable
public class RhFuncionarioPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Writable join on the entidade column. The key itself supplies the column value when a
	 * contract is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;

	@Column(name = "matricula")
	private Long matricula;

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public int hashCode() {
		// Combines the entity's hash with the matricula's. If the entity's equals and hashCode are
		// identity-based, keys built on different entity instances differ.
		return Objects.hash(entidade, matricula);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Subclass instances, such as proxies, pass this check. Null and other types return false.
		if (!(obj instanceof RhFuncionarioPK)) {
			return false;
		}
		RhFuncionarioPK other = (RhFuncionarioPK) obj;
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(matricula, other.matricula);
	}
}
