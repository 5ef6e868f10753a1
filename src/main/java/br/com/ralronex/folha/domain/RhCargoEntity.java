/*
 * Maps a job position keyed by RhCargoPK, which is the entidade plus the cargo code. It holds the
 * entitled days, periodicity, weekly hours, and counts of openings and filled posts. Equality
 * depends only on the key. isFeriasEspecial turns the one-letter flag into a boolean.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Cargo (tabela rhcargo).
 */
@Entity(name = "RhCargo")
@Table(name = "rhcargo")
public class RhCargoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The composite key drives the equals and hashCode below.
	 */
	@EmbeddedId
	private RhCargoPK id;

	private String descricao;

	@Column(name = "diasdireito")
	private Long diasDireito;

	private Long periodicidade;

	@Column(name = "horassemanais")
	private Double horasSemanais;

	/**
	 * vagas and ocupadas are independent counts. Nothing in this class keeps ocupadas at or below
	 * vagas.
	 */
	private Long vagas;

	private Long ocupadas;

	private String situacao;

	/**
	 * S quando o cargo goza férias em dois semestres (membros do MP).
	 */
	private String feriasEspecial;

	/**
	 * Only "S" or "s" gives true. A null value or any other text gives false.
	 */
	public boolean isFeriasEspecial() {
		return "S".equalsIgnoreCase(feriasEspecial);
	}

	public RhCargoPK getId() {
		return id;
	}

	public void setId(RhCargoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getDiasDireito() {
		return diasDireito;
	}

	public void setDiasDireito(Long diasDireito) {
		this.diasDireito = diasDireito;
	}

	public Long getPeriodicidade() {
		return periodicidade;
	}

	public void setPeriodicidade(Long periodicidade) {
		this.periodicidade = periodicidade;
	}

	public Double getHorasSemanais() {
		return horasSemanais;
	}

	public void setHorasSemanais(Double horasSemanais) {
		this.horasSemanais = horasSemanais;
	}

	public Long getVagas() {
		return vagas;
	}

	public void setVagas(Long vagas) {
		this.vagas = vagas;
	}

	public Long getOcupadas() {
		return ocupadas;
	}

	public void setOcupadas(Long ocupadas) {
		this.ocupadas = ocupadas;
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		// An entity with no key hashes to 0, so all unsaved cargos share one bucket.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhCargoEntity)) {
			return false;
		}
		RhCargoEntity other = (RhCargoEntity) obj;
		// A null id is never equal to another instance, even when all fields match. The same
		// instance is still caught by the identity check above.
		return id != null && id.equals(other.id);
	}
}
