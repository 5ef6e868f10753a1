/*
 * Takes a RhPlantaoRequerimentoEntity, exposes a RhPlantaoRequerimentoEntity through its getter,
 * and extends plain Command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;

public interface CommandSalvarRequerimento extends Command {
    void setRequerimento(RhPlantaoRequerimentoEntity requerimento);

    RhPlantaoRequerimentoEntity getRequerimento();
}
