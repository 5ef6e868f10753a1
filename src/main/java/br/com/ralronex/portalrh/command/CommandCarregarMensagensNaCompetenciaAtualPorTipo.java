/*
 * Declares a command that takes a TipoMensagemEnum and a Contrato and returns a list of
 * RhMensagemEntity from getMensagens.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;

import java.util.List;

public interface CommandCarregarMensagensNaCompetenciaAtualPorTipo extends Command {

	public void setTipoMensagem(TipoMensagemEnum tipoMensagem);

	public void setContrato(Contrato contrato);

	public List<RhMensagemEntity> getMensagens();
}
