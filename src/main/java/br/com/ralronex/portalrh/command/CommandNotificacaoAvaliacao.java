/*
 * Takes the logged-in RhFuncionarioWebEntity and a Long flow type as inputs and returns the
 * notification message as a String.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandNotificacaoAvaliacao extends Command {
    void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado);

    void setTipoFluxo(Long tipoFluxo);

    String getMensagemNotificacao();
}
