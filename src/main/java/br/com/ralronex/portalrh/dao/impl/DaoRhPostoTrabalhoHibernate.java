/*
 * Spring repository bean for RhPostoTrabalhoEntity keyed by RhPostoTrabalhoPK. It adds no queries
 * and relies on the inherited DAO, which the constructor configures with the PORTAL_RH module and
 * the RHPOSTOTRABALHO name.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPostoTrabalhoEntity;
import br.com.ralronex.folha.domain.RhPostoTrabalhoPK;
import br.com.ralronex.portalrh.repository.RepositoryRhPostoTrabalho;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhPostoTrabalho")
public class DaoRhPostoTrabalhoHibernate extends DaoSequenciaHibernate<RhPostoTrabalhoEntity, RhPostoTrabalhoPK> implements RepositoryRhPostoTrabalho {

	public DaoRhPostoTrabalhoHibernate() {
		super(RhPostoTrabalhoEntity.class, Modulo.PORTAL_RH, "RHPOSTOTRABALHO");
	}

}
