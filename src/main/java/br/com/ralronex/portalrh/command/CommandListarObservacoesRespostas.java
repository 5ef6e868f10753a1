/*
 * Command contract that takes an RhAvaliacaoDesempenhoMovimentacaoEntity through setAvaliacao and
 * exposes a list of AvaliacaoObservacaoVO through getListaObservacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;

import java.util.List;

public interface CommandListarObservacoesRespostas extends Command {
    void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacaoEntity);

    List<AvaliacaoObservacaoVO> getListaObservacoes();
}
