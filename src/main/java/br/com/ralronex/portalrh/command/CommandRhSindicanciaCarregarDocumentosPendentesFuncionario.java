/*
 * Takes a RhFuncionarioWebEntity and returns the pending RhSindicanciaDocumentoEntity records for
 * that employee as a List.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;

import java.util.List;

public interface CommandRhSindicanciaCarregarDocumentosPendentesFuncionario extends Command {
    void setFuncionario(RhFuncionarioWebEntity funcionario);

    List<RhSindicanciaDocumentoEntity> getListaDocumentosPendentesFuncionario();
}
