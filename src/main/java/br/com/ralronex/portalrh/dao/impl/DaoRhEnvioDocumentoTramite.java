/*
 * Hibernate repository for document-routing submissions; it overrides getSequence so that new ids
 * come from the sequence id_rhenviodocumentotramite of the RECURSOSHUMANOS module.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhTramiteEnvioDocumento;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhTramiteEnvioDocumento")
public class DaoRhEnvioDocumentoTramite extends DaoSequenciaHibernate<RhEnvioDocumentoTramiteEntity, Long>
        implements RepositoryRhTramiteEnvioDocumento {

	private static final long serialVersionUID = -7211601863023871706L;

	/**
	 * Each call asks EloSqlUtils for a new value of that sequence; this class keeps no state of
	 * its own.
	 */
	@Override
    public Long getSequence() {
        return EloSqlUtils.nextSequence(Modulo.RECURSOSHUMANOS, "id_rhenviodocumentotramite");
    }
}
