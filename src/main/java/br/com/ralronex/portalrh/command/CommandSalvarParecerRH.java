/*
 * Takes a RhAvaliacaoDesempenhoMovimentacaoEntity and a RhFuncionarioEntity, the same pair
 * CommandSalvarObservacoesResposta also takes, and declares no result accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandSalvarParecerRH extends Command {
    void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

    void setFuncionario(RhFuncionarioEntity funcionario);
}
