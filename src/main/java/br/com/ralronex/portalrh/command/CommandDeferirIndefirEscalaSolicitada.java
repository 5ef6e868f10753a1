/*
 * Command contract with inputs only: an RhEscalaFeriasSolicitadasVO and a SituacaoEscalaFeriasEnum
 * value. It declares no result accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;

public interface CommandDeferirIndefirEscalaSolicitada extends Command {

    public void setEscalaSolicitada(RhEscalaFeriasSolicitadasVO escalaSolicitada);

    public void setSituacao(SituacaoEscalaFeriasEnum situacao);

}
