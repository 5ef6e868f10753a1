/*
 * Takes a RhMensagemEntity and returns nothing; it extends plain Command, unlike
 * CommandSalvaRhMensagem, which extends CommandTransactional.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhMensagemEntity;

public interface CommandRemoveRhMensagem extends Command {
    void setRhMensagem(RhMensagemEntity rhMensagem);
}
