/*
 * Its only input is a RhEscalaFeriasSolicitadaEntity; it declares no result getter and extends
 * plain Command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;

public interface CommandSalvarEscalaSolicitada extends Command {
    void setEscalaSolicitada(RhEscalaFeriasSolicitadaEntity escalaSolicitada);
}
