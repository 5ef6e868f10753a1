/*
 * Gives the view's composite key value semantics: equals and hashCode read the same four fields,
 * so keys built from equal parts match in hash-based collections.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Embeddable;
import java.util.Objects;

/**
 * This is the key of one view row: entidade, matricula, and competence year and month.
 */
@Embeddable
public class FolhaPagamentoMensalViewPK implements EntityDef {
	
	private static final long serialVersionUID = 156418559159696603L;
	
	private Long entidade;
	private Long matricula;
	private Long anoCompetencia;
	private Long mesCompetencia;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test is also false for null, so no separate null check is needed.
		if (!(obj instanceof FolhaPagamentoMensalViewPK)) {
			return false;
		}
		FolhaPagamentoMensalViewPK other = (FolhaPagamentoMensalViewPK) obj;
		// Objects.equals counts two null parts as equal, so keys missing the same part still
		// match.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(matricula, other.matricula)
				&& Objects.equals(anoCompetencia, other.anoCompetencia)
				&& Objects.equals(mesCompetencia, other.mesCompetencia);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal keys always get equal hashes.
		return Objects.hash(entidade, matricula, anoCompetencia, mesCompetencia);
	}
}
