/*
 * Takes a single RhVagaEncaminhamentoEntity input, has no getter, and extends plain Command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;

public interface CommandSalvarEncaminhamento extends Command {
    void setEncaminhamento(RhVagaEncaminhamentoEntity encaminhamento);
}
