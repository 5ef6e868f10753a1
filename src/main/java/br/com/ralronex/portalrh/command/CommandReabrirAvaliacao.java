/*
 * The sole input is a RhAvaliacaoDesempenhoMovimentacaoEntity, and the contract declares no
 * accessor for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;

public interface CommandReabrirAvaliacao extends Command {
    void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao);
}
