/*
 * Embeddable five-part key for an intern payment line: payroll type (itself joined by entity and
 * type), intern number, competence year, competence month and event. equals and hashCode use all
 * five through Objects, so nulls match nulls, and two lines differing only in month or event are
 * different keys.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhEstagiarioPagamentoPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only join on two columns: entidade and tipofolha together select the payroll type, and
	 * neither column is written through this field.
	 */
	@ManyToOne
	@JoinColumns(value = {
			@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "tipofolha", referencedColumnName = "tipofolha", insertable = false, updatable = false) })
	private RhTipoFolhaEntity rhTipoFolha;

	private Long estagiario;

	/**
	 * Competence year and month are kept as separate nullable numbers rather than one date, and
	 * both take part in identity.
	 */
	private Long anoCompetencia;

	private Long mesCompetencia;

	private Long evento;

	public RhTipoFolhaEntity getRhTipoFolha() {
		return rhTipoFolha;
	}

	public void setRhTipoFolha(RhTipoFolhaEntity rhTipoFolha) {
		this.rhTipoFolha = rhTipoFolha;
	}

	public Long getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(Long estagiario) {
		this.estagiario = estagiario;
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

	public Long getEvento() {
		return evento;
	}

	public void setEvento(Long evento) {
		this.evento = evento;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		RhEstagiarioPagamentoPK that = (RhEstagiarioPagamentoPK) o;
		return Objects.equals(rhTipoFolha, that.rhTipoFolha) && Objects.equals(estagiario, that.estagiario)
				&& Objects.equals(anoCompetencia, that.anoCompetencia)
				&& Objects.equals(mesCompetencia, that.mesCompetencia) && Objects.equals(evento, that.evento);
	}

	/**
	 * Hashes the same five fields that equals compares, which keeps equal keys in the same hash
	 * bucket.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(rhTipoFolha, estagiario, anoCompetencia, mesCompetencia, evento);
	}
}
