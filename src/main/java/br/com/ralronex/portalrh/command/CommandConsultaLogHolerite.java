/*
 * Command contract that takes a FiltroConsultaHolerite and returns a list of LogConsultaHoleriteVO
 * through listaLogConsultaHolerite rather than a get-prefixed accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.LogConsultaHoleriteVO;
import br.com.ralronex.portalrh.filter.FiltroConsultaHolerite;

import java.util.List;

public interface CommandConsultaLogHolerite extends Command {
    void setFiltro(FiltroConsultaHolerite filtro);

    List<LogConsultaHoleriteVO> listaLogConsultaHolerite();
}
