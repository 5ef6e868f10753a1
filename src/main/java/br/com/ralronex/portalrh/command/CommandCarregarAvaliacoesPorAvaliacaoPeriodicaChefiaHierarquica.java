package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.List;

/**
 * Command contract with the same shape as the periodic-evaluation loader: a
 * FiltroAvaliacaoDesempenho in and a list of AvaliacaoPeriodicaVO out.
 */
public interface CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica extends Command {
    void setFiltro(FiltroAvaliacaoDesempenho filtro);

    List<AvaliacaoPeriodicaVO> getAvaliacoes();
}
