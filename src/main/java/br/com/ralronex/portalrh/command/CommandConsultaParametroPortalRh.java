/*
 * Command contract with the same entidade Long and parametro String inputs, returning one
 * RhParametroPortalRhEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;

public interface CommandConsultaParametroPortalRh extends Command {

    public void setEntidade(Long entidade);

    void setParametro(String parametro);

    public RhParametroPortalRhEntity getRhParametroPortalRh();
}
