/*
 * Spring repository for RhGrupoTopicoEntity records keyed by Long; all of its persistence comes
 * from the inherited DaoSequenciaHibernate base.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhGrupoTopico;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhGrupoTopico")
public class DaoRhGrupoTopicoHibernate extends DaoSequenciaHibernate<RhGrupoTopicoEntity, Long>
		implements RepositoryRhGrupoTopico {

	public DaoRhGrupoTopicoHibernate() {
		// Hands the base class the entity type, the portal module and its name string.
		super(RhGrupoTopicoEntity.class, Modulo.PORTAL_RH, "RHGRUPOTOPICO");
	}

}
