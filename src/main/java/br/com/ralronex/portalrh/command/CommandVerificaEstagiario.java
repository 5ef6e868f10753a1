/*
 * Declares a command that takes a code string and a Long entity id and exposes an
 * RhEstagiarioEntity result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;

public interface CommandVerificaEstagiario extends Command {
    void setCodigo(String codigo);

    void setEntidade(Long entidade);

    RhEstagiarioEntity getEstagiario();
}
