/*
 * Extends CommandTransactional, takes a RhMensagemEntity, and hands a RhMensagemEntity back
 * through its getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhMensagemEntity;

public interface CommandSalvaRhMensagem extends CommandTransactional {
    void setRhMensagem(RhMensagemEntity rhMensagem);

    RhMensagemEntity getRhMensagem();
}
