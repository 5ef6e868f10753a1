/*
 * Command contract that takes a Long entidade id and exposes a list of RhTipoFolhaEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;

import java.util.List;

public interface CommandListarRhTipoFolhaPorEntidade extends Command {

    void setEntidade(Long entidade);

    List<RhTipoFolhaEntity> getRhTipoFolha();
}
