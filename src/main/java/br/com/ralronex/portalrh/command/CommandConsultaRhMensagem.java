/*
 * Command contract that takes a MensagemVO and returns a list of RhMensagemEntity through
 * getRhMensagem.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;

import java.util.List;

public interface CommandConsultaRhMensagem extends Command {
    void setMensagemVO(MensagemVO mensagemVO);

    List<RhMensagemEntity> getRhMensagem();
}
