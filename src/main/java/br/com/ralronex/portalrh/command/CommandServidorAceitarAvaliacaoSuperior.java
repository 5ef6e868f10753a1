/*
 * Command contract that pairs an evaluation movement entity with a tramite value object, both
 * supplied through setters, and declares no getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

public interface CommandServidorAceitarAvaliacaoSuperior extends Command {

    public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao);

    public void setTramiteVO(TramiteAvaliacaoVO tramiteVO);

}
