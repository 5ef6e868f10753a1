/*
 * Command contract with a single input, a document-submission tramite entity, and no getter for a
 * result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;

public interface CommandSalvarTramite extends Command {

    void setTramite(RhEnvioDocumentoTramiteEntity tramiteEntity);

}
