package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.List;

/**
 * Command contract that takes a FiltroAvaliacaoDesempenho and returns a list of
 * AvaliacaoPeriodicaVO through getAvaliacaoEquipe.
 */
public interface CommandCarregarAvaliacaoEquipe extends Command {

    void setFiltro(FiltroAvaliacaoDesempenho filtro);

    List<AvaliacaoPeriodicaVO> getAvaliacaoEquipe();
}
