/*
 * Command contract with inputs only: an RhAvaliacaoDesempenhoMovimentacaoEntity, a list of
 * RhObservacaoResposta and a TramiteAvaliacaoVO. It declares no getter, so callers read nothing
 * back through this interface.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

import java.util.List;

public interface CommandChefiaHierarquicaFinalizarAvaliacao extends Command {
    public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao);

    public void setObservacaoResposta(List<RhObservacaoResposta> observacaoResposta);

    public void setTramiteVO(TramiteAvaliacaoVO tramiteVO);

}
