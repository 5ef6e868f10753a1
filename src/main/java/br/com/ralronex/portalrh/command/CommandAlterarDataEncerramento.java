/*
 * Command contract taking a RhAvaliacaoDesempenhoMovimentacaoEntity and a closing Date through
 * setters. It exposes no result to the caller.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;

import java.util.Date;

public interface CommandAlterarDataEncerramento extends Command {

    void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);
    void setDataEncerramento(Date dataEncerramento);

}
