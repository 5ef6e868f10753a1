/*
 * Command contract that takes an evaluation movement entity, a tramite value object and a list of
 * per-answer observations, and declares no getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

import java.util.List;

public interface CommandServidorRecusarAvaliacaoSuperior extends Command {

    public void setRhAvaliacaoDesempenhoMovimentacao
            (RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacaoEntity);

    public void setTramiteVO(TramiteAvaliacaoVO tramiteAvaliacaoVO);

    /**
     * The interface sets no rule for an empty or null observation list.
     */
    public void setObservacoesRespostas(List<RhObservacaoResposta> observacoesRespostas);
}
