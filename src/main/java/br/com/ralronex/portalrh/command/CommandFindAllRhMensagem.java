/*
 * Command contract with no declared inputs that exposes a list of RhMensagemEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhMensagemEntity;

import java.util.List;

public interface CommandFindAllRhMensagem extends Command {

    List<RhMensagemEntity> getRhMensagem();
}
