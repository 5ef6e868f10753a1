/*
 * Declares persistence for RhEnvioDocumentoTramiteEntity with two Long sequence methods. The
 * interface extends EntityDef rather than RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;

public interface RepositoryRhTramiteEnvioDocumento extends EntityDef {

    RhEnvioDocumentoTramiteEntity saveOrUpdate(RhEnvioDocumentoTramiteEntity rhEnvioDocumentoTramiteEntity);

    Long getSequenceEloArquivo();

    Long getSequence();

}
