package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;

import java.util.List;

/**
 * Command contract that takes a FiltroAvaliacaoDesempenho through its setter. It returns a list of
 * AvaliacaoPeriodicaVO.
 */
public interface CommandCarregarAutoAvaliacao extends Command {

    void setFiltro(FiltroAvaliacaoDesempenho filtro);

    List<AvaliacaoPeriodicaVO> getAvaliacoes();
}
