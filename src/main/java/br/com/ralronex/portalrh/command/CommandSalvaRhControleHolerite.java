/*
 * Takes and returns a RhControleHoleritePortalRhEntity, and extends plain Command rather than
 * CommandTransactional, as CommandSalvaFuncionarioWeb and CommandSalvaParametroPortalRh also do.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;

public interface CommandSalvaRhControleHolerite extends Command {
    void setRhControleHolerite(RhControleHoleritePortalRhEntity rhControleHolerite);

    RhControleHoleritePortalRhEntity getRhControleHolerite();
}
