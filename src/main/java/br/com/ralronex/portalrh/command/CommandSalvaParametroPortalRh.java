/*
 * Accepts a RhParametroPortalRhEntity and returns a RhParametroPortalRhEntity, so callers can read
 * back the saved parameter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;

public interface CommandSalvaParametroPortalRh extends Command {
    void setParametro(RhParametroPortalRhEntity parametro);

    RhParametroPortalRhEntity getParametro();
}
