/*
 * Declares a single void save for RhEnvioDocumentoTramiteEntity, with no checked exceptions.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;

public interface SrvEnvioDocumentoTramite {

    void salvar(RhEnvioDocumentoTramiteEntity rhEnvioDocumentoTramiteEntity);

}
