/*
 * Command contract that takes a list of Long ids to query and returns a list of
 * AiseTipoDocumentoEntity through getTiposDocumento.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;

import java.util.List;

public interface CommandCarregarTiposDocumentoPorID extends Command {
    void setTiposDocumentoConsultar(List<Long>tiposDocumentoConsultar);

    List<AiseTipoDocumentoEntity> getTiposDocumento();
}
