/*
 * Command contract with no declared inputs that exposes a single EntidadeAiseEntity through
 * getEntidade.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

public interface CommandLoadFirstEntidade extends Command {
    EntidadeAiseEntity getEntidade();
}
