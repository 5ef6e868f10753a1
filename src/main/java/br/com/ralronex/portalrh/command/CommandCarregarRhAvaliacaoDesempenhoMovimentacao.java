/*
 * Command contract that takes an evaluation id as a Long and exposes one
 * RhAvaliacaoDesempenhoMovimentacaoEntity as its result through the getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;

public interface CommandCarregarRhAvaliacaoDesempenhoMovimentacao extends Command {

    public void setIdAvaliacao(Long idAvaliacao);

    public RhAvaliacaoDesempenhoMovimentacaoEntity getRhAvaliacaoDesempenhoMovimentacao();
}
