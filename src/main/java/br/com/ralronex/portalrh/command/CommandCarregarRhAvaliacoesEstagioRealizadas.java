/*
 * Command contract that takes one RhAvaliacaoDesempenhoMovimentacaoEntity as input and hands back
 * a list of entities of that same type as its result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;

import java.util.List;

public interface CommandCarregarRhAvaliacoesEstagioRealizadas extends Command {

    List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesEstagioRealizadas();

    void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao);

}
