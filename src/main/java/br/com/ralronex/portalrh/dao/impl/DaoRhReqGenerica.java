/*
 * Repository for RhReqPortalRhInfoGenerica records whose new ids come from the
 * RhReqPortalRhInfoGenerica sequence of the PORTAL_RH module. Everything else is inherited from
 * DaoSequenciaHibernate.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.portalrh.repository.RepositoryRhReqGenerica;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhReqGenerica")
public class DaoRhReqGenerica extends DaoSequenciaHibernate<RhReqPortalRhInfoGenerica, Long> implements RepositoryRhReqGenerica {

    private static final long serialVersionUID = -5708716193755263007L;

    public DaoRhReqGenerica() {
        super(RhReqPortalRhInfoGenerica.class);
    }
    
	@Override
	public Long getSequence() {
		return super.getSequence(Modulo.PORTAL_RH, "RhReqPortalRhInfoGenerica");
	}
}
