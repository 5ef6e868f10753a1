/*
 * Validity record for an occupational group level. The row holds nothing beyond its key, so only
 * its presence or absence carries meaning.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Vigência de um nível de grupo ocupacional (tabela rhgrupoocupacionalcompetencia).
 */
@Entity(name = "RhGrupoOcupacionalCompetencia")
@Table(name = "rhgrupoocupacionalcompetencia")
public class RhGrupoOcupacionalCompetenciaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The whole row is this composite key. No other column is mapped.
	 */
	@EmbeddedId
	private RhGrupoOcupacionalCompetenciaPK id;

	public RhGrupoOcupacionalCompetenciaPK getId() {
		return id;
	}

	public void setId(RhGrupoOcupacionalCompetenciaPK id) {
		this.id = id;
	}
}
