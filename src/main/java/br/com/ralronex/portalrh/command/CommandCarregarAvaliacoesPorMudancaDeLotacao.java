package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.List;

/**
 * Command contract with the same filter-in, list-out shape as the probationary loader. It returns
 * a list of RhAvaliacaoDesempenhoMovimentacaoEntity records.
 */
public interface CommandCarregarAvaliacoesPorMudancaDeLotacao extends Command {

    List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesDesempenho();

    void setFiltro(FiltroAvaliacaoDesempenho filtroAvaliacaoDesempenho);
}
