/*
 * Offers two routes for the same RhSindicanciaDocumentoEntity type: a setter, and salvarDocumento,
 * which receives the document directly as an argument.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;

public interface CommandRhSindicanciaSalvarDocumento extends Command {
    void setSindicanciaDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumento);

    void salvarDocumento(RhSindicanciaDocumentoEntity sindicanciaDocumento);
}
