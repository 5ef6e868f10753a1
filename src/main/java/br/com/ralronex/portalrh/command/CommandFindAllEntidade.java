/*
 * Command contract with no declared inputs that exposes a list of EntidadeAiseEntity through
 * getEntidades.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface CommandFindAllEntidade extends Command {
    List<EntidadeAiseEntity> getEntidades();
}
