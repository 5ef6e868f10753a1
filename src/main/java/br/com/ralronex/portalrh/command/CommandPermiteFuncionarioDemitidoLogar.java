/*
 * Decides a login permission from two inputs, a RhFuncionarioWebEntity and a
 * RhParametroPortalRhEntity, and gives the answer back as a boolean.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;

public interface CommandPermiteFuncionarioDemitidoLogar extends Command {
    void setRhFuncionarioWebEntity(RhFuncionarioWebEntity rhFuncionarioWebEntity);

    void setRhParametroPortalRhEntity(RhParametroPortalRhEntity rhParametroPortalRhEntity);

    /**
     * Declared as a primitive boolean, so unlike the Boolean-returning contracts alongside it,
     * this result can never be null.
     */
    boolean isPermiteLogar();
}
