/*
 * Maps one stored prior-employment row to an object identified by an embedded composite key,
 * holding a day count and a movement number. It also exposes a one-to-one link to the personnel
 * movement that matches the same entidade, matricula and movement columns. Equality and hashing
 * come only from the key, so entities whose keys are not yet set behave alike.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity(name = "RhEmpregoAnterior")
@Table(name = "rhempregoanterior")
public class RhEmpregoAnteriorEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The composite key is the entity's whole identity, so set it before using instances in hashed
	 * collections.
	 */
	@EmbeddedId
	private RhEmpregoAnteriorPK id;

	/**
	 * This link is read-only because its join columns are written through other mappings, such as
	 * movimentacaoAssegura for movimentacaoassegura. Calling setMovimentacaoPessoal alone never
	 * changes the stored reference.
	 */
	@OneToOne
	@JoinColumns({
		@JoinColumn(name="entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name="matricula", referencedColumnName = "matricula", insertable = false, updatable = false),
		@JoinColumn(name="movimentacaoassegura", referencedColumnName = "movimentacao", insertable = false, updatable = false)
	})
	private RhMovimentacaoPessoalEntity movimentacaoPessoal;

	private Long dias;

	private Long movimentacaoAssegura;

	public RhMovimentacaoPessoalEntity getMovimentacaoPessoal() {
		return movimentacaoPessoal;
	}

	public void setMovimentacaoPessoal(RhMovimentacaoPessoalEntity movimentacaoPessoal) {
		this.movimentacaoPessoal = movimentacaoPessoal;
	}

	public Long getDias() {
		return dias;
	}

	public void setDias(Long dias) {
		this.dias = dias;
	}

	public Long getMovimentacaoAssegura() {
		return movimentacaoAssegura;
	}

	public void setMovimentacaoAssegura(Long movimentacaoAssegura) {
		this.movimentacaoAssegura = movimentacaoAssegura;
	}

	/**
	 * Only id feeds equality and the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null id the result is 31 * 1 + 0 = 31.
		result = prime * result + (id == null ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so an instance of any subclass never equals an
		// instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RhEmpregoAnteriorEntity other = (RhEmpregoAnteriorEntity) obj;
		// Two instances that both have a null id compare equal.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

}
