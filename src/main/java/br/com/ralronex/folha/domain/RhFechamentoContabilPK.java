/*
 * Holds a four-part composite key made of an entidade reference, a year, a month and a
 * fechamentoContabil number, and gives it value equality. equals and hashCode both walk the same
 * four fields in the same order, so keys that compare equal also hash alike, as hash-based
 * collections and JPA identity lookups require.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Composite key embedded in an owning entity, with the entidade reference held inside it.
 * Serializable because JPA requires it of key classes.
 */
@Embeddable
public class RhFechamentoContabilPK implements Serializable{

	/**
	 * Fixed serial version, so changing it makes previously serialized keys unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This key part maps to the "entidade" join column, which references the related entity's
	 * "entidade" column; matching on it depends on EntidadeEntity.equals and hashCode.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	/**
	 * The parts are boxed Longs, so an unset part stays null, and equals and hashCode treat null
	 * as a value of its own.
	 */
	private Long anoCompetencia;
	private Long mesCompetencia;
	private Long fechamentoContabil;
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}
	
	public Long getAnoCompetencia() {
		return anoCompetencia;
	}
	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}
	public Long getMesCompetencia() {
		return mesCompetencia;
	}
	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}
	public Long getFechamentoContabil() {
		return fechamentoContabil;
	}
	/**
	 * Hashes entidade, year, month and fechamentoContabil in the same order equals checks them. With all
	 * four null, the result is 923521 (31 * 31 * 31 * 31).
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null part adds 0. Example: year 2024 with every other part null gives 31, then 961 +
		// 2024 = 2985, then 92535, then 2868585.
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((anoCompetencia == null) ? 0 : anoCompetencia.hashCode());
		result = prime * result + ((mesCompetencia == null) ? 0 : mesCompetencia.hashCode());
		result = prime * result + ((fechamentoContabil == null) ? 0 : fechamentoContabil.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes instead of using instanceof means a subclass instance never
		// equals a plain key, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		RhFechamentoContabilPK other = (RhFechamentoContabilPK) obj;
		// Each part is compared null-safely: two nulls match, and null against a value fails.
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (anoCompetencia == null) {
			if (other.anoCompetencia != null)
				return false;
		} else if (!anoCompetencia.equals(other.anoCompetencia))
			return false;
		if (mesCompetencia == null) {
			if (other.mesCompetencia != null)
				return false;
		} else if (!mesCompetencia.equals(other.mesCompetencia))
			return false;
		if (fechamentoContabil == null) {
			if (other.fechamentoContabil != null)
				return false;
		} else if (!fechamentoContabil.equals(other.fechamentoContabil))
			return false;
		return true;
	}
	
}
