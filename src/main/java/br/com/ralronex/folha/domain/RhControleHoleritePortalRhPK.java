/*
 * Embeddable composite key made of a TipoServidorEnum, a RhTipoFolhaEntity reference and the
 * anoCompetencia and mesCompetencia numbers. equals and hashCode use the same four fields, so keys
 * with equal parts match in hash-based collections.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.folha.enumerator.TipoServidorEnum;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhControleHoleritePortalRhPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as the constant's name rather than its ordinal, so renaming a constant leaves
	 * existing rows matching no constant, while reordering constants is harmless.
	 */
	@Enumerated(EnumType.STRING)
	private TipoServidorEnum tipoServidor;

	@ManyToOne
	@JoinColumns({ 
		// Neither join column is written through this mapping, since insertable and updatable are
		// false.
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false, nullable = true),
		@JoinColumn(name = "tipofolha", referencedColumnName = "tipofolha", insertable = false, updatable = false, nullable = true) 
	})
	private RhTipoFolhaEntity rhTipoFolha;

	private Long anoCompetencia;

	private Long mesCompetencia;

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

	public TipoServidorEnum getTipoServidor() {
		return tipoServidor;
	}

	public void setTipoServidor(TipoServidorEnum tipoServidor) {
		this.tipoServidor = tipoServidor;
	}

	public RhTipoFolhaEntity getRhTipoFolha() {
		return rhTipoFolha;
	}

	public void setRhTipoFolha(RhTipoFolhaEntity rhTipoFolha) {
		this.rhTipoFolha = rhTipoFolha;
	}

	/**
	 * Compares tipoServidor, rhTipoFolha, anoCompetencia and mesCompetencia.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		RhControleHoleritePortalRhPK that = (RhControleHoleritePortalRhPK) o;
		// The enum is compared with == because each constant has a single instance, which also
		// covers null on either side. The other fields go through the null-tolerant
		// Objects.equals.
		return tipoServidor == that.tipoServidor
				&& Objects.equals(rhTipoFolha, that.rhTipoFolha) && Objects.equals(anoCompetencia, that.anoCompetencia)
				&& Objects.equals(mesCompetencia, that.mesCompetencia);
	}

	/**
	 * Hashes the same four fields as equals, so equal keys get equal hashes; null fields are
	 * allowed.
	 */
	@Override
	public int hashCode() {
		// Example: with all four fields null, each step multiplies by 31 and adds 0, giving 31,
		// 961, 29791 and finally 923521.
		return Objects.hash(tipoServidor, rhTipoFolha, anoCompetencia, mesCompetencia);
	}

}
