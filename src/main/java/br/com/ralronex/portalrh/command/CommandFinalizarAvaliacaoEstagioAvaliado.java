/*
 * Command contract with a single setter for an RhAvaliacaoDesempenhoMovimentacaoEntity and no
 * result getter; it has the same shape as the Superior variant.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;

public interface CommandFinalizarAvaliacaoEstagioAvaliado extends Command {

    void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao);
}
