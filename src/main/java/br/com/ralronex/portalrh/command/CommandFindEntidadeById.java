/*
 * Command contract that takes a Long id and exposes one EntidadeAiseEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface CommandFindEntidadeById extends Command {
    void setId(Long id);

    EntidadeAiseEntity getEntidade();
}
