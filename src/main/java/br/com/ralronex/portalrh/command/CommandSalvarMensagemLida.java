/*
 * Its only input is a RhCandidatoMensagensEntity, with no getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;

public interface CommandSalvarMensagemLida extends Command {
    void setMensagem(RhCandidatoMensagensEntity mensagem);
}
