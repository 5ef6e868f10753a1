/*
 * Level of an occupational group: a composite key plus a description. equals is not overridden, so
 * identity is per instance.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Nível de um grupo ocupacional (tabela rhgrupoocupacionalnivel).
 */
@Entity(name = "RhGrupoOcupacionalNivel")
@Table(name = "rhgrupoocupacionalnivel")
public class RhGrupoOcupacionalNivelEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key over entidade, quadrosalarial, grupoocupacional and nivel.
	 */
	@EmbeddedId
	private RhGrupoOcupacionalNivelPK id;

	private String descricao;

	public RhGrupoOcupacionalNivelPK getId() {
		return id;
	}

	public void setId(RhGrupoOcupacionalNivelPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
