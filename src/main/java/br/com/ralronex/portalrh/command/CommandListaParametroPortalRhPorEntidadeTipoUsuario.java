/*
 * Command contract that takes one EntidadeAiseEntity and exposes a list of
 * RhParametroPortalRhEntity; CommandMontarParametros returns the same type from a list of
 * entidades.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface CommandListaParametroPortalRhPorEntidadeTipoUsuario extends Command {

    void setEntidade(EntidadeAiseEntity entidade);

    List<RhParametroPortalRhEntity> getRhParametroPortalRh();
}
