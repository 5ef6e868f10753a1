/*
 * Command contract that accepts a RelMasterHoleriteVO and exposes a single
 * RhControleHoleritePortalRhEntity as its result; the interface itself fixes no call order.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;

public interface CommandCarregarRhControleHolerite extends Command {


    void setControleHoleriteVo(RelMasterHoleriteVO controleHoleriteVo);

    RhControleHoleritePortalRhEntity getControleHolerite();
}
