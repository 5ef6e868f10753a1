/*
 * Command contract that takes a ControleHoleriteVO filter through its setter. It returns a list of
 * RhControleHoleritePortalRhEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;

import java.util.List;

public interface CommandBuscarControlesHolerites extends Command {

    void setFiltro(ControleHoleriteVO filtro);

    List<RhControleHoleritePortalRhEntity> getControlesHolerites();
}
