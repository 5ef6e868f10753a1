/*
 * Takes an AvaliacaoPeriodicaVO and answers through a boxed Boolean, so the return type allows
 * null.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;

public interface CommandPermiteAlterarDataEncerramento extends Command {
    void setAvaliacao(AvaliacaoPeriodicaVO avaliacao);

    Boolean permiteAlterar();
}
