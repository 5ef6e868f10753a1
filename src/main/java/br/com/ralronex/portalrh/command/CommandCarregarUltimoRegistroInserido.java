/*
 * Command contract driven by a TipoMensagemEnum value and returning a single RhMensagemEntity; the
 * getter comes before the setter only in declaration order.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;

public interface CommandCarregarUltimoRegistroInserido extends Command {

    public RhMensagemEntity getRhMensagem();

    public void setTipoMensagemEnum(TipoMensagemEnum enumMensagem);

}
