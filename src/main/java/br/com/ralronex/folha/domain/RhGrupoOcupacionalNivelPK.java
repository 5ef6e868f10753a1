/*
 * Composite key for an occupational group level: the entity, the salary table, the group and the
 * level. All four fields take part in equals and hashCode. Only the entity has a setter, so the
 * persistence provider fills the three numeric parts through field access.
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
 * Chave do nível do grupo ocupacional: entidade, quadro salarial, grupo ocupacional e nível.
 */
@Embeddable
public class RhGrupoOcupacionalNivelPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read-only association: inserts and updates do not write the entidade column from this field.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	/**
	 * This field and grupoOcupacional have no accessors, yet they still count in equality. Two
	 * keys that differ only here are not equal.
	 */
	@Column(name = "quadrosalarial")
	private Long quadroSalarial;

	@Column(name = "grupoocupacional")
	private Long grupoOcupacional;

	@Column(name = "nivel")
	private Long nivel;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	/**
	 * The level is exposed for reading only; nothing in this class sets it.
	 */
	public Long getNivel() {
		return nivel;
	}

	@Override
	public int hashCode() {
		return Objects.hash(entidade, quadroSalarial, grupoOcupacional, nivel);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhGrupoOcupacionalNivelPK)) {
			return false;
		}
		RhGrupoOcupacionalNivelPK other = (RhGrupoOcupacionalNivelPK) obj;
		// Comparison is null-safe and runs part by part. Example: the same entity, table 1, group
		// 2 and level 3 on both sides gives true.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(quadroSalarial, other.quadroSalarial)
				&& Objects.equals(grupoOcupacional, other.grupoOcupacional)
				&& Objects.equals(nivel, other.nivel);
	}
}
