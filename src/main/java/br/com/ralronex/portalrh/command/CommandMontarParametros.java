/*
 * Command contract that takes a list of EntidadeAiseEntity and exposes a list of
 * RhParametroPortalRhEntity; declaring the getter first sets no call order.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface CommandMontarParametros extends Command {

    List<RhParametroPortalRhEntity> getLista();

    void setEntidades(List<EntidadeAiseEntity> entidades);
}
