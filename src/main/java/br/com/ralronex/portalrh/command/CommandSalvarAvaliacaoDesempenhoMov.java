/*
 * Extends CommandTransactional; a RhAvaliacaoDesempenhoMovimentacaoEntity goes in through
 * setAvaliacao, and the same type is exposed through getAvaliacao.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;

public interface CommandSalvarAvaliacaoDesempenhoMov extends CommandTransactional {
    void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

    RhAvaliacaoDesempenhoMovimentacaoEntity getAvaliacao();
}
