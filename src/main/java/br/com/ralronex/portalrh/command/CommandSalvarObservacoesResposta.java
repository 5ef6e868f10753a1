/*
 * Takes four inputs, a TramiteAvaliacaoVO, a List of RhObservacaoResposta, a
 * RhAvaliacaoDesempenhoMovimentacaoEntity and a RhFuncionarioEntity, and declares no result
 * getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

import java.util.List;

public interface CommandSalvarObservacoesResposta extends Command {
    void setTramite(TramiteAvaliacaoVO tramite);

    void setObservacaoResposta(List<RhObservacaoResposta> observacaoResposta);

    /**
     * Together with setFuncionario, this is the same input pair that CommandSalvarParecerRH takes
     * on its own.
     */
    void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

    void setFuncionario(RhFuncionarioEntity funcionario);
}
