/*
 * Spring repository for RhLocalDeTrabalhoEntity records keyed by Long; every persistence operation
 * is inherited from DaoSequenciaHibernate.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhLocalTrabalho;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhLocalTrabalho")
public class DaoRhLocalTrabalhoHibernate extends DaoSequenciaHibernate<RhLocalDeTrabalhoEntity, Long>
        implements RepositoryRhLocalTrabalho {

	private static final long serialVersionUID = -8213554492820796327L;

	public DaoRhLocalTrabalhoHibernate() {
		// Passes the entity class, the portal module and a name string to the base class; this
		// class adds nothing beyond them.
		super(RhLocalDeTrabalhoEntity.class, Modulo.PORTAL_RH, "RHLOCALDETRABALHO");
	}
}
