/*
 * Command contract with the same inputs as the plain respond command, an evaluation movement
 * entity and a tramite value object, and no getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

public interface CommandSuperiorResponderEnviarAvaliacao extends Command {

    public void setRhAvaliacaoDesempenhoMovimentacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao);

    public void setTramiteVO(TramiteAvaliacaoVO tramiteVO);

}
