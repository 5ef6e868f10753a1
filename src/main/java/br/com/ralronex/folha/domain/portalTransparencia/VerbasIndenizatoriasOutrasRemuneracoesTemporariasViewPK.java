/*
 * Holds the view's four key columns as a JPA embeddable key that is filled through setters and
 * compared by value, so two instances holding the same four values are equal and hash alike.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Embeddable;
import java.util.Objects;

/**
 * Embedded key of the view. The four values together pick out one person's row for one competence
 * month in one entidade.
 */
@Embeddable
public class VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK implements EntityDef {

	private static final long serialVersionUID = 156418559159696603L;

	private Long entidade;

	private Long matricula;

	private Long anoCompetencia;

	private Long mesCompetencia;

	/**
	 * JPA creates embeddables through a no-argument constructor and then fills the fields, so this
	 * constructor must stay public or protected.
	 */
	public VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK() {
		super();
	}

	public Long getEntidade() {
		return entidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public Long getAnoCompetencia() {
		return anoCompetencia;
	}

	public Long getMesCompetencia() {
		return mesCompetencia;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}

	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test also returns false for null.
		if (!(obj instanceof VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK)) {
			return false;
		}
		VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK other = (VerbasIndenizatoriasOutrasRemuneracoesTemporariasViewPK) obj;
		// Objects.equals counts two null fields as equal, so keys with the same unset parts still
		// match.
		return Objects.equals(entidade, other.entidade) && Objects.equals(matricula, other.matricula)
				&& Objects.equals(anoCompetencia, other.anoCompetencia)
				&& Objects.equals(mesCompetencia, other.mesCompetencia);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, keeping the two consistent; a null
		// field adds zero.
		return Objects.hash(entidade, matricula, anoCompetencia, mesCompetencia);
	}
}
