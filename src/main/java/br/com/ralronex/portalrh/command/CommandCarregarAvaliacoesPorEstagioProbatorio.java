package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.List;

/**
 * Command contract that takes a FiltroAvaliacaoDesempenho through its setter. Unlike the periodic
 * loaders, it returns RhAvaliacaoDesempenhoMovimentacaoEntity records rather than value objects.
 */
public interface CommandCarregarAvaliacoesPorEstagioProbatorio extends Command {

    List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesDesempenho();
    void setFiltro(FiltroAvaliacaoDesempenho filtro);
}
