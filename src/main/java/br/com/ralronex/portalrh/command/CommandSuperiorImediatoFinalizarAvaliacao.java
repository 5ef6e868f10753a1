/*
 * Command contract that takes an evaluation movement entity and a tramite value object through two
 * setters, and declares no getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

public interface CommandSuperiorImediatoFinalizarAvaliacao extends Command {
    public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacaoEntity);
    public void setTramiteAvalicaoVO(TramiteAvaliacaoVO tramiteAvaliacaoVO);

}
